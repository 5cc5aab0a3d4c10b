/*
 * Draws text as large letters made of a chosen symbol, stacked one letter below the other. The
 * constructor fills glyphs with multi-line pictures in which 'O' marks a filled cell, and ordinary
 * spaces mixed with U+200A hair spaces set how far each cell sits from the left. render lowercases
 * the input, appends the glyph for each letter a to z with a blank line after it, and finally
 * swaps every 'O' for the symbol. The glyph list is built once per object and only read
 * afterwards, so one instance can serve many render calls.
 */
package app.ui.handlers;

import java.util.ArrayList;

public class BannerFont {

    /**
     * render reads this list by position, from index 0 for 'a' up to index 25 for 'z'. The order
     * of the add calls below therefore matters: inserting or removing an entry shifts every later
     * letter.
     */
    public ArrayList<String> glyphs = new ArrayList<>();

    public BannerFont(){
        // Each picture is a set of rows joined with "\n". The O characters are placeholders that
        // render replaces, so a glyph may use 'O' only for cells; any other character is kept as
        // it is.
        glyphs.add("       O\n" +
                "    O \u200aO\n" +
                "  \u200a\u200aO\u200aO\u200aO\n" +
                " \u200a\u200aO       O\n" +
                "O         O");
        glyphs.add("OOOO\n" +
                "O          O\n" +
                "OOOO\n" +
                "O          O\n" +
                "OOOO");
        // Begins and ends with "\n", so in the output this letter gets an extra blank row above it
        // and one more below, on top of the "\n\n" that render adds.
        glyphs.add("\n" +
                "    OOO\n" +
                " O         O\n" +
                "O\n" +
                " O         O\n" +
                "    OOO\n");
        glyphs.add("OOOO\n" +
                "O          O\n" +
                "O            O\n" +
                "O          O\n" +
                "OOOO");
        glyphs.add("OOOO\n" +
                "O\n" +
                "OOO\n" +
                "O\n" +
                "OOOO");
        glyphs.add("OOOO\n" +
                "O\n" +
                "OOO\n" +
                "O\n" +
                "O");
        glyphs.add(" OOO\n" +
                " O\n" +
                "O       OO\n" +
                " O        O\n" +
                "    OOO");
        glyphs.add("O        \u200aO\n" +
                "O        \u200aO\n" +
                "OOOO\n" +
                "O        \u200aO\n" +
                "O        \u200aO");
        glyphs.add("OOO\n" +
                "    \u200a\u200aO\n" +
                "    \u200a\u200aO\n" +
                "    \u200a\u200aO\n" +
                "OOO");
        glyphs.add("  \u200aOOO\n" +
                "       \u200aO\n" +
                "       \u200aO\n" +
                "O   \u200aO\n" +
                "  OO");
        glyphs.add("O     O\n" +
                "O   O\n" +
                "OO\n" +
                "O   O\n" +
                "O     O");
        glyphs.add("O\n" +
                "O\n" +
                "O\n" +
                "O\n" +
                "OOOO");
        glyphs.add("O          \u200aO\n" +
                "O\u200aO  \u200aO\u200aO\n" +
                "O   \u200a\u200a\u200aO   \u200aO\n" +
                "O          \u200aO\n" +
                "O          \u200aO");
        glyphs.add("O          O\n" +
                "O\u200aO     \u200a\u200aO\n" +
                "O    O   \u200aO\n" +
                "O      O\u200aO\n" +
                "O          O");
        glyphs.add("   OOO\n" +
                " O        O\n" +
                "O         O\n" +
                " O        O\n" +
                "   OOO");
        // Ends with a trailing "\n", which adds one more blank row after this letter besides
        // render's separator.
        glyphs.add("OOOO\n" +
                "O         O\n" +
                "OOOO\n" +
                "O\n" +
                "O\n");
        glyphs.add("   OOO\n" +
                " O        O\n" +
                "O    O O\n" +
                " O       O\n" +
                "  OOO O");
        // Like the entry before the last one, this ends with "\n" and so leaves an extra blank row
        // after it.
        glyphs.add("OOOO\n" +
                "O         O\n" +
                "OOOO\n" +
                "O    O\n" +
                "O      O\n");
        glyphs.add("  OOO\n" +
                "\u200aO\n" +
                "  OOO\n" +
                "           O\n" +
                "  OOO");
        glyphs.add("OOOO\n" +
                "      O\n" +
                "      O\n" +
                "      O\n" +
                "      O");
        glyphs.add("O         O\n" +
                "\u200aO        O\n" +
                " O        O\n" +
                "  O      \u200aO\n" +
                "   OOO");
        // Starts with "\n" and has five picture rows after it, so this letter takes six lines in
        // the output.
        glyphs.add("\n" +
                "O       \u200aO\n" +
                " O     O\n" +
                "  \u200aO   O\n" +
                "   \u200a\u200aO\u200aO\n" +
                "     O");
        glyphs.add("O        O        O\n" +
                " O     O O     O\n" +
                "  O   O    O   O\n" +
                "   O\u200aO       O\u200aO\n" +
                "     O           O");
        glyphs.add("O      O\n" +
                "   O O\n" +
                "     O\n" +
                "   O O\n" +
                "O      O");
        glyphs.add("O     \u200aO\n" +
                "   O O\n" +
                "     O\n" +
                "     O\n" +
                "     O");
        glyphs.add("OOOO\n" +
                "         O\n" +
                "      \u200aO\n" +
                "   O\n" +
                "OOOO");
        // Has four rows, so it is one line shorter than the five-row entries around it.
        glyphs.add("  OO\n" +
                "O  O\n" +
                "      O\n" +
                "  OOO");
        glyphs.add(" OOO\n" +
                "O     O\n" +
                "      O\n" +
                "   O\n" +
                " OOO");
        glyphs.add("OOO\n" +
                "         O\n" +
                "    OO\n" +
                "         O\n" +
                "OOO");
        glyphs.add("        \u200aO\n" +
                "    O O\n" +
                "  O    O\n" +
                "OOOO\n" +
                "        \u200aO");
        glyphs.add("OOO\n" +
                "O\n" +
                " OOO\n" +
                "         O\n" +
                "OOO");
        glyphs.add(" OOO\n" +
                "O\n" +
                "OOO\n" +
                "O      O\n" +
                " OOO");
        glyphs.add("OOO\n" +
                "        O\n" +
                "      O\n" +
                "    O\n" +
                "   O");
        glyphs.add(" OOO\n" +
                "O      O\n" +
                " OOO\n" +
                "O      O\n" +
                " OOO");
        glyphs.add(" OOO\n" +
                "O     O\n" +
                " OOO\n" +
                "        O\n" +
                "   OO");
        glyphs.add("   OOO\n" +
                " O        O\n" +
                "O         O\n" +
                " O        O\n" +
                "   OOO");
    }

    /**
     * Example: render("Hi!", "*") lowercases the text to "hi!", appends glyph 7 and "\n\n", then
     * glyph 8 and "\n\n", drops '!', and turns every O into "*". An empty string returns "", and a
     * null string throws NullPointerException at toCharArray.
     */
    public String render(String string, String symbol){
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder word = new StringBuilder();
        char[] letters = string.toCharArray();
        for(char s : letters){
            // Character.toLowerCase works per char without a locale, so 'H' becomes 'h'. Letters
            // outside a to z, such as accented ones, are lowercased too but then match no case.
            word.append(Character.toLowerCase(s));
        }
        char[] strings = word.toString().toCharArray();
        // Characters without a letter glyph are skipped
        for(char s : strings){
            // The cases follow the glyph order: a letter's glyph index is its distance from 'a',
            // so 'a' is 0, 'h' is 7 and 'z' is 25.
            switch (String.valueOf(s)){
                case "a":
                    stringBuilder.append(glyphs.get(0));
                    // The two newlines end the glyph's last row and leave one blank line before
                    // the next letter. Whenever at least one letter is drawn, the output therefore
                    // ends with "\n\n".
                    stringBuilder.append("\n\n");
                    break;
                case "b":
                    stringBuilder.append(glyphs.get(1));
                    stringBuilder.append("\n\n");
                    break;
                case "c":
                    stringBuilder.append(glyphs.get(2));
                    stringBuilder.append("\n\n");
                    break;
                case "d":
                    stringBuilder.append(glyphs.get(3));
                    stringBuilder.append("\n\n");
                    break;
                case "e":
                    stringBuilder.append(glyphs.get(4));
                    stringBuilder.append("\n\n");
                    break;
                case "f":
                    stringBuilder.append(glyphs.get(5));
                    stringBuilder.append("\n\n");
                    break;
                case "g":
                    stringBuilder.append(glyphs.get(6));
                    stringBuilder.append("\n\n");
                    break;
                case "h":
                    stringBuilder.append(glyphs.get(7));
                    stringBuilder.append("\n\n");
                    break;
                case "i":
                    stringBuilder.append(glyphs.get(8));
                    stringBuilder.append("\n\n");
                    break;
                case "j":
                    stringBuilder.append(glyphs.get(9));
                    stringBuilder.append("\n\n");
                    break;
                case "k":
                    stringBuilder.append(glyphs.get(10));
                    stringBuilder.append("\n\n");
                    break;
                case "l":
                    stringBuilder.append(glyphs.get(11));
                    stringBuilder.append("\n\n");
                    break;
                case "m":
                    stringBuilder.append(glyphs.get(12));
                    stringBuilder.append("\n\n");
                    break;
                case "n":
                    stringBuilder.append(glyphs.get(13));
                    stringBuilder.append("\n\n");
                    break;
                case "o":
                    stringBuilder.append(glyphs.get(14));
                    stringBuilder.append("\n\n");
                    break;
                case "p":
                    stringBuilder.append(glyphs.get(15));
                    stringBuilder.append("\n\n");
                    break;
                case "q":
                    stringBuilder.append(glyphs.get(16));
                    stringBuilder.append("\n\n");
                    break;
                case "r":
                    stringBuilder.append(glyphs.get(17));
                    stringBuilder.append("\n\n");
                    break;
                case "s":
                    stringBuilder.append(glyphs.get(18));
                    stringBuilder.append("\n\n");
                    break;
                case "t":
                    stringBuilder.append(glyphs.get(19));
                    stringBuilder.append("\n\n");
                    break;
                case "u":
                    stringBuilder.append(glyphs.get(20));
                    stringBuilder.append("\n\n");
                    break;
                case "v":
                    stringBuilder.append(glyphs.get(21));
                    stringBuilder.append("\n\n");
                    break;
                case "w":
                    stringBuilder.append(glyphs.get(22));
                    stringBuilder.append("\n\n");
                    break;
                case "x":
                    stringBuilder.append(glyphs.get(23));
                    stringBuilder.append("\n\n");
                    break;
                case "y":
                    stringBuilder.append(glyphs.get(24));
                    stringBuilder.append("\n\n");
                    break;
                case "z":
                    stringBuilder.append(glyphs.get(25));
                    stringBuilder.append("\n\n");
                    break;
            }
        }
        // The swap runs once over the finished text, so a symbol that itself contains 'O' is not
        // replaced again. A multi-character symbol makes every cell wider and can skew a letter's
        // rows against each other.
        return stringBuilder.toString().replace("O", symbol);
    }
}
