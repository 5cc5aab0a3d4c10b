/*
 * Turns one input text into a list of styled versions, one for each entry of the string array
 * resource loaded in the constructor. styleVariants lowercases the text, splits each entry on
 * commas, and replaces every letter a to z and digit 0 to 9 with the piece at the matching index.
 * Any other character passes through unchanged. The result holds as many strings as the resource
 * has entries, in the same order.
 */
package app.ui.handlers;

import android.content.Context;

import com.drabeto.text.stylish.fonts.R;

import java.util.ArrayList;

public class FontVariants {

    /**
     * Loaded once in the constructor and reused by every call, so each call builds its variants
     * from the same entries.
     */
    public final String[] sourceTexts;
    public FontVariants(Context context) {
        sourceTexts = context.getResources().getStringArray(R.array.texts);
    }

    /**
     * Example: "Ab1" becomes "ab1", and for each entry the variant joins pieces 0, 1 and 26. An
     * empty text gives one empty string per entry, and null throws NullPointerException.
     */
    public ArrayList<String> styleVariants(String text){
        StringBuilder textName = new StringBuilder();
        char[] letters = text.toCharArray();
        for(char s : letters){
            textName.append(Character.toLowerCase(s));
        }
        char[] lowerCase = textName.toString().toCharArray();
        ArrayList<String> strings = new ArrayList<>();
        for(int i = 0; i < sourceTexts.length; i++){
            // Each entry holds the styled forms of a-z followed by 1-9 and 0
            String[] mySplit = sourceTexts[i].split(",");
            StringBuilder styled = new StringBuilder();
            // Because the text was lowercased first, 'A' and 'a' both use piece 0. Characters with
            // no case keep their own value.
            for(char c : lowerCase){
                String s = String.valueOf(c);
                switch (s){
                    case "a":
                        s = mySplit[0];
                        break;
                    case "b":
                        s = mySplit[1];
                        break;
                    case "c":
                        s = mySplit[2];
                        break;
                    case "d":
                        s = mySplit[3];
                        break;
                    case "e":
                        s = mySplit[4];
                        break;
                    case "f":
                        s = mySplit[5];
                        break;
                    case "g":
                        s = mySplit[6];
                        break;
                    case "h":
                        s = mySplit[7];
                        break;
                    case "i":
                        s = mySplit[8];
                        break;
                    case "j":
                        s = mySplit[9];
                        break;
                    case "k":
                        s = mySplit[10];
                        break;
                    case "l":
                        s = mySplit[11];
                        break;
                    case "m":
                        s = mySplit[12];
                        break;
                    case "n":
                        s = mySplit[13];
                        break;
                    case "o":
                        s = mySplit[14];
                        break;
                    case "p":
                        s = mySplit[15];
                        break;
                    case "q":
                        s = mySplit[16];
                        break;
                    case "r":
                        s = mySplit[17];
                        break;
                    case "s":
                        s = mySplit[18];
                        break;
                    case "t":
                        s = mySplit[19];
                        break;
                    case "u":
                        s = mySplit[20];
                        break;
                    case "v":
                        s = mySplit[21];
                        break;
                    case "w":
                        s = mySplit[22];
                        break;
                    case "x":
                        s = mySplit[23];
                        break;
                    case "y":
                        s = mySplit[24];
                        break;
                    case "z":
                        s = mySplit[25];
                        break;
                    case "1":
                        s = mySplit[26];
                        break;
                    case "2":
                        s = mySplit[27];
                        break;
                    case "3":
                        s = mySplit[28];
                        break;
                    case "4":
                        s = mySplit[29];
                        break;
                    case "5":
                        s = mySplit[30];
                        break;
                    case "6":
                        s = mySplit[31];
                        break;
                    case "7":
                        s = mySplit[32];
                        break;
                    case "8":
                        s = mySplit[33];
                        break;
                    case "9":
                        s = mySplit[34];
                        break;
                    case "0":
                        s = mySplit[35];
                        break;
                }
                // When no case matched, s still holds the original character, so spaces and
                // punctuation appear unchanged in every variant.
                styled.append(s);
            }
            strings.add(styled.toString());
        }
        return strings;
    }
}
