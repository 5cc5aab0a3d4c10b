/*
 * Shows a fixed set of multi-line text-art strings as a vertical RecyclerView list. onCreateView
 * inflates the layout first. onViewCreated then finds the RecyclerView in it, pairs each string
 * with a color drawn at random from the R.array.colors integer array, and passes the resulting
 * ColorTextItem list to TextListAdapter with a two-color background pair. Nothing is kept in
 * fields, so the list is rebuilt and recolored each time the fragment's view is created.
 */
package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;

import app.ui.adapter.TextListAdapter;
import app.ui.model.ColorTextItem;

import java.util.ArrayList;
import java.util.Random;

public class PreloadedArtFragment extends Fragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Nothing is built while getActivity() returns null; the list only gets filled while getActivity() is
        // non-null.
        if (getActivity() != null) {
            // Reads getView() rather than the view argument, and skips setup entirely when getView() is null.
            View view1 = getView();
            if (view1 != null) {
                // The inflated layout must contain R.id.recyclerView; a null result here would
                // fail at the setLayoutManager call on the next line.
                RecyclerView recyclerView = view1.findViewById(R.id.recyclerView);
                // A LinearLayoutManager with default settings lays the rows out in one vertical,
                // top-to-bottom column.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // This same Context is later handed to the adapter.
                Context context = getActivity();

            // Text items with their colors
                ArrayList<ColorTextItem> items = new ArrayList<>();

                // R.array.colors must hold at least one value: with an empty array, r.nextInt(0)
                // below throws IllegalArgumentException.
                int[] colors = getActivity().getResources().getIntArray(R.array.colors);
                // The order of the add calls that follow is the order the rows appear in, because
                // items are built by walking this list from index 0.
                ArrayList<String> texts = new ArrayList<String>();

                // Each entry becomes one list row; its lines are joined with newline characters so
                // it shows as a multi-line block, and its characters are kept exactly as written.
                texts.add("▀██▀─▄███▄─▀██─██▀██▀▀█\n" +
                        "─██─███─███─██─██─██▄█\n" +
                        "─██─▀██▄██▀─▀█▄█▀─██▀█\n" +
                        "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n");
                texts.add("╔══╗╔╗ ♡ ♡ ♡\n" +
                        "╚╗╔╝║║╔═╦╦╦╔╗\n" +
                        "╔╝╚╗║╚╣║║║║╔╣\n" +
                        "╚══╝╚═╩═╩═╩═╝\n" +
                        "ஜ۞ஜ YOU ஜ۞ஜ");
                texts.add("╔══╗\n" +
                                "╚╗╔╝\n" +
                                "╔╝(¯`v´¯)\n" +
                                "╚══`.¸.[Y NAME]");
                texts.add("█▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀█\n" +
                        "█░░╦─╦╔╗╦─╔╗╔╗╔╦╗╔╗░░█\n" +
                        "█░░║║║╠─║─║─║║║║║╠─░░█\n" +
                        "█░░╚╩╝╚╝╚╝╚╝╚╝╩─╩╚╝░░█\n" +
                        "█▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄█");
                texts.add("╔══╗♥\n" +
                        "╚╗╔╝♥\n" +
                        "╔╝╚╗♥\n" +
                        "╚══╝♥\n" +
                        "╔╗ ♥ღ♥ღ♥ღ♥\n" +
                        "║║╔═╦╦╦╔╗\n" +
                        "║╚╣║║║║╔╣\n" +
                        "╚═╩═╩═╩═╝\n" +
                        "╔╗╔╗♥\n" +
                        "║║║║♥\n" +
                        "║╚╝║♥\n" +
                        "╚══╝♥");
                texts.add("♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡\n" +
                        "♡┏┓┈╭━━╮┓┏┓━━┓♡\n" +
                        "♡┃┃┉┃╭╮┃┃┃┃┏━┛♡\n" +
                        "♡┃┃┈┃┃┃┃┃┃┃┗━┓♡\n" +
                        "♡┃┃┉┃┃┃┃┃┃┃┏━┛♡\n" +
                        "♡┃┗━┓╰╯┃╰╯┃┗━┓♡\n" +
                        "♡┗━━┛━━╯━━╯━━┛♡\n" +
                        "♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡");

                texts.add("───▄▄▄▄▄▄─────▄▄▄▄▄▄\n" +
                        "─▄████████▄─▄████████▄\n" +
                        "▐█████████████████████▌\n" +
                        "██████╔═╦═╦═╦═╦═╗██████\n" +
                        "██████║╬║╩╣╬║╠╣╩╣██████\n" +
                        "▐█████║╔╩═╩╩╩═╩═╝█████▌\n" +
                        "─▀████╚╝█████████████▀\n" +
                        "───▀███████████████▀\n" +
                        "─────▀███████████▀\n" +
                        "──────▀███████▀\n" +
                        "────────▀███▀\n" +
                        "──────────▀");

                texts.add("¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°\n" +
                        "╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ \n" +
                        "║╚╝║══║═║═║╚╝║ ☆¸.•°\n" +
                        "║╔╗║╔╗║╔╣╔╩╗╔╝ ★\n" +
                        "╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★");

                texts.add("╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗\n" +
                        "║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║\n" +
                        "║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║\n" +
                        "║║║║║║═╣║║╔╣╔╗║║║║═╣║║\n" +
                        "║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║\n" +
                        "║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║\n" +
                        "║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║\n" +
                        "╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝\uFEFF");

                texts.add("╭━━━━━━━╮\n" +
                        "┃　　● ══　    ┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃███████┃\n" +
                        "┃　　 　O　  　  ┃\n" +
                        "╰━━━━━━━╯");

                texts.add("...............,´¯\u00ad\u00ad`,\n" +
                        ".........,´¯`,....\u00ad\u00ad/\n" +
                        "....../¯/.../..../\n" +
                        "..../../.../..../\u00ad\u00ad..,-----,\n" +
                        "../../.../....//\u00ad\u00ad´...........`.\n" +
                        "./../.../..../\u00ad\u00ad......../´¯\\....\\\n" +
                        "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                        ".\\.................\u00ad\u00ad...`\\.../´...)\n" +
                        "...\\...............\u00ad\u00ad......V...../\n" +
                        ".....\\.............\u00ad\u00ad............/\n" +
                        ".......`•............\u00ad\u00ad.......•´\n" +
                        "..........|.........\u00ad\u00ad........|\n" +
                        "........▓▒▒▒▒▒▒▒▓\n" +
                        "........▓▒▒▒▒▒▒▒▓");

                // This entry ends in two newlines, so its block ends with an empty line.
                texts.add("╲┏━┳━━━━━━━━┓╲╲ \n" +
                        "╲┃◯┃╭┻┻╮╭┻┻╮┃╲╲ \n" +
                        "╲┃╮┃┃╭╮┃┃╭╮┃┃╲╲ \n" +
                        "╲┃╯┃┗┻┻┛┗┻┻┻┻╮╲ \n" +
                        "╲┃◯┃╭╮╰╯┏━━━┳╯╲ \n" +
                        "╲┃╭┃╰┏┳┳┳┳┓◯┃╲╲ \n" +
                        "╲┃╰┃◯╰┗┛┗┛╯╭┃╲╲\n\n");
                texts.add("█░█\u2003█\n" +
                        "█▀█\u2003█");

                // An unseeded Random, so colors differ between view creations; several rows can
                // get the same color because each draw is independent.
                Random r = new Random();
                // Exactly one item is made per string, in the same order.
                for (int i = 0; i < texts.size(); i++) {
                    String text = texts.get(i);
                    // nextInt(n) returns 0 to n-1, so the index is always in range: with five
                    // colors it picks one of indices 0 through 4.
                    int color = colors[r.nextInt(colors.length)];
                    items.add(new ColorTextItem(text, color));
                }

                // Two background colors, pink and its low-alpha variant, are resolved once here
                // and passed to the adapter as an array; how they are applied is left to
                // TextListAdapter.
                int[] bg = {getResources().getColor(R.color.pink), getResources().getColor(R.color.pinklowalpha)};

                // Set up adapter for the RecyclerView
                TextListAdapter adapter = new TextListAdapter(context, items, bg);
                // The adapter is attached only after items is fully filled, so it sees every entry
                // from the start.
                recyclerView.setAdapter(adapter);
            }
        }

    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still lets the root's layout params be resolved.
        return inflater.inflate(R.layout.preloaded_art_frag, container, false);
    }
}
