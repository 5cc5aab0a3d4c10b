/*
 * Routes taps on the fragment's menu list, by row position, to an outside action: store pages, a
 * rating dialog, a share sheet, a privacy page or a mail composer. Each row starts its own intent
 * from the fragment. Only the rating row reads stored state, a boolean in the "rated" shared
 * preferences. Positions outside 0 to 7 do nothing.
 */
package app.fonts.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.adapter.StarAdapter;
import app.util.text.TextHelper;

import com.drabeto.text.stylish.fonts.R;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	public final MoreAppsFragment fragment;

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// These positions must match the order of rows the fragment shows; reordering the rows
		// without changing this switch sends taps to the wrong action.
		switch (position) {
			case 0:
				Intent moreAppsIntent = new Intent("android.intent.action.VIEW");
				moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
				fragment.startActivity(moreAppsIntent);
				break;

			case 1:
				// The rating dialog opens only while the "rated" flag is false or missing. Its
				// rating and close handlers receive the dialog so they can act on it.
				if (!fragment.getContext().getSharedPreferences("rated", Context.MODE_PRIVATE).getBoolean("rated", false)) {
					Dialog dialog = new Dialog(fragment.getContext());
					// Because a root is given, inflate attaches the star layout to the new
					// ConstraintLayout and returns that parent, so findViewById below searches
					// through it.
					ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(fragment.getContext()).inflate(R.layout.star, new ConstraintLayout(fragment.getContext()));
					dialog.setContentView(layout);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(fragment.getResources().getColor(R.color.transparent)));
					dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
					GridView gridView = layout.findViewById(R.id.grid);
					String[] stars = {"1", "2", "3", "4", "5"};
					gridView.setAdapter(new StarAdapter(stars, fragment.getContext()));
					gridView.setOnItemClickListener(new RatingItemClickListener(fragment, dialog));
					layout.findViewById(R.id.close).setOnClickListener(new DialogRateListener(fragment, dialog));
					dialog.show();
				} else {
					Toast.makeText(fragment.getContext(), "Already rated", Toast.LENGTH_SHORT).show();
				}
				break;

			case 2:
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("text/plain");
				// The share text ends with the app's own package name, which completes the store
				// link.
				shareIntent.putExtra("android.intent.extra.TEXT",
									 TextHelper.createSimpleBuilder("Best ever text styling app with multiple features. Download from play store- https://play.google.com/store/apps/details?id=")
									 .append(fragment.getActivity().getPackageName()).toString());
				fragment.startActivity(shareIntent);
				break;

			case 3:
				// Only this row catches failures. If startActivity throws here, for example when
				// nothing can open the link, the error is printed and the tap does nothing; the
				// other rows let the exception escape.
				try {
					Intent privacyIntent = new Intent("android.intent.action.VIEW");
					privacyIntent.setData(Uri.parse("https://policy.example/p/privacy-policy-for-fancy-text.html"));
					fragment.startActivity(privacyIntent);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;

			case 4:
				// SENDTO with a mailto Uri limits the choice to mail apps. Rows 4 and 5 differ
				// only in the subject line.
				Intent contactIntent = new Intent("android.intent.action.SENDTO",
												  Uri.fromParts("mailto", "contact@developer.example", null));
				contactIntent.putExtra("android.intent.extra.SUBJECT", "Contact");
				fragment.startActivity(contactIntent);
				break;

			case 5:
				Intent feedbackIntent = new Intent("android.intent.action.SENDTO",
												   Uri.fromParts("mailto", "contact@developer.example", null));
				feedbackIntent.putExtra("android.intent.extra.SUBJECT", "Feedback");
				fragment.startActivity(feedbackIntent);
				break;

			case 6:
				Intent ringtoneIntent = new Intent("android.intent.action.VIEW");
				ringtoneIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=my.name.ringtone.maker.callernameringtonemaker"));
				fragment.startActivity(ringtoneIntent);
				break;

			case 7:
				Intent deletedMessagesIntent = new Intent("android.intent.action.VIEW");
				deletedMessagesIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=whats.deleted.messages.recovery.deletemsgrecovery"));
				fragment.startActivity(deletedMessagesIntent);
				break;
		}
	}

	public MenuItemClickListener(MoreAppsFragment moreAppsFragment) {
		this.fragment = moreAppsFragment;
	}
}
