/*
 * Builds a list of row cells from a pattern of characters. '-' gives a gap, '.' and 'x' a light
 * line, 'o' a medium line, and 'O' and 'X' a heavy line. Case matters, so 'o' and 'O' differ.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RowPatterns {

    /**
     * Maps each pattern character to a cell; unknown characters are skipped.
     */
    public static ArrayList parseRowPattern() {
        ArrayList r = new ArrayList();

        // Visits nine positions, so the list holds at most nine cells, fewer when characters are
        // unknown.
        for (int i = 0; i < 9; i++) {
            char c = "".charAt(i);
            RowCell row = null;

            switch (c) {

                case '-':
                    row = new GapCell();
                    break;

                case '.':
                case 'x':
                    row = new LineCell(FeedbackLevel.LIGHT);
                    break;

                case 'o':
                    row = new LineCell(FeedbackLevel.MEDIUM);
                    break;

                case 'O':
                case 'X':
                    row = new LineCell(FeedbackLevel.HEAVY);
                    break;
                default:

            }

            if (row == null)
                continue;

            r.add(row);
        }

        return r;
    }
}
