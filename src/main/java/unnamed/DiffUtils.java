/*
 * Computes a Myers diff between two sequences using only the sizes and the equalsAt comparison
 * from DiffSequence. A stack of ranges, each with an old range in top..bottom and a new range in
 * left..right, is split repeatedly around a middle snake found by searching forward and backward
 * at once. Each non-empty snake becomes a Diagonal, and ranges with no snake go into a pool for
 * reuse. The diagonals are sorted with defaultOptions and returned in a DiffResult together with
 * both search arrays.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.Collections;

public abstract class DiffUtils {
    /**
     * Comparator passed to Collections.sort to order the collected diagonals.
     */
    public static final EventSortKey defaultOptions = new EventSortKey((byte) 16);

    // Myers diff: repeatedly finds the middle snake of each range and splits the range around it.
    public static DiffResult diff(DiffSequence diffSequence) {
        int oSize = diffSequence.getOldSize();
        int nSize = diffSequence.getNewSize();
        ArrayList<Diagonal> diagonals = new ArrayList<>();
        ArrayList<BoundsRect> stack = new ArrayList<>();
        BoundsRect top = new BoundsRect();
        top.top = 0;
        top.bottom = oSize;
        top.left = 0;
        top.right = nSize;
        stack.add(top);
        // Both arrays are sized for the whole input and are reused by every range. offset shifts
        // diagonal k, which may be negative, to a valid index: sizes 3 and 4 give max 4, size 9
        // and offset 4, so k from -4 to 4 maps to 0 to 8.
        int max = (oSize + nSize + 1) / 2;
        int size = ((max * 2) + 1);
        int[] forward = new int[size];
        int offset = size / 2;
        int[] backward = new int[size];
        ArrayList<BoundsRect> rectPool = new ArrayList<>();
        while (!stack.isEmpty()) {
            BoundsRect ranges = stack.remove(stack.size() - 1);
            MiddleSnake snake;
            search:
            {
                // A range that is empty in either list has nothing left to match, so snake stays
                // null and the range goes to the pool.
                if (ranges.height() >= 1 && ranges.width() >= 1) {
                    max = (ranges.width() + ranges.height() + 1) / 2;
                    forward[offset + 1] = ranges.top;
                    backward[offset + 1] = ranges.bottom;
                    for (int d = 0; d < max; d++) {
                        // With an odd size difference the two searches can only meet during the
                        // forward pass, and with an even difference only during the backward pass.
                        boolean checkForward = Math.abs(ranges.height() - ranges.width()) % 2 == 1;
                        int delta = ranges.height() - ranges.width();
                        for (int k = -d; k <= d; k += 2) {
                            int startX;
                            int x;
                            // Extends diagonal k either from k - 1, advancing x by one, or from k
                            // + 1, keeping x. The choice takes whichever neighbour reached
                            // further, with k == -d and k == d forced to their only neighbour.
                            if (k != -d && (k == d || forward[k + offset + 1] <= forward[k + offset - 1])) {
                                startX = forward[k + offset - 1];
                                x = startX + 1;
                            } else {
                                startX = forward[k + offset + 1];
                                x = startX;
                            }
                            // Diagonal k is (x - top) - (y - left), so y follows from x.
                            int y = x - ranges.top + ranges.left - k;
                            // When x did not move, the single step was in y, so the point before
                            // the step is y - 1.
                            int startY = d != 0 && x == startX ? y - 1 : y;
                            // Follows the run of equal items as far as it goes.
                            while (x < ranges.bottom && y < ranges.right && diffSequence.equalsAt(x, y)) {
                                x++;
                                y++;
                            }
                            forward[k + offset] = x;
                            if (checkForward) {
                                int backwardK = delta - k;
                                // The backward diagonal matching forward k is delta - k. The
                                // searches overlap once the backward x is at or before the forward
                                // x, and the snake just found is the middle snake.
                                if (backwardK >= (-d) + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                    snake = new MiddleSnake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break search;
                                }
                            }
                        }
                        boolean checkBackward = (ranges.height() - ranges.width()) % 2 == 0;
                        delta = ranges.height() - ranges.width();
                        for (int k2 = -d; k2 <= d; k2 += 2) {
                            int startX;
                            int x;
                            if (k2 != -d && (k2 == d || backward[k2 + offset + 1] >= backward[k2 + offset - 1])) {
                                startX = backward[k2 + offset - 1];
                                x = startX - 1;
                            } else {
                                startX = backward[k2 + offset + 1];
                                x = startX;
                            }
                            // The backward search measures diagonals from the bottom-right corner,
                            // so y is derived from the distance to bottom and right.
                            int y = ranges.right - (ranges.bottom - x - k2);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            while (x > ranges.top && y > ranges.left && diffSequence.equalsAt(x - 1, y - 1)) {
                                x--;
                                y--;
                            }
                            backward[k2 + offset] = x;
                            if (checkBackward) {
                                int forwardK = delta - k2;
                                if (forwardK >= -d && forwardK <= d && forward[forwardK + offset] >= x) {
                                    snake = new MiddleSnake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reverse = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                if (snake.snakeLength() > 0) {
                    int yDiff = snake.endY - snake.startY;
                    int xDiff = snake.endX - snake.startX;
                    // Equal x and y spans mean the snake is purely diagonal. Otherwise it includes
                    // one single step: reverse snakes have it at the end, so the start is kept,
                    // and forward snakes skip it by adding 1 to y (when y spans more) or to x.
                    diagonals.add(yDiff != xDiff ? snake.reverse ? new Diagonal(snake.startX, snake.startY, snake.snakeLength()) : yDiff > xDiff ? new Diagonal(snake.startX, snake.startY + 1, snake.snakeLength()) : new Diagonal(snake.startX + 1, snake.startY, snake.snakeLength()) : new Diagonal(snake.startX, snake.startY, xDiff));
                }
                BoundsRect left;
                if (rectPool.isEmpty()) {
                    left = new BoundsRect();
                } else {
                    left = rectPool.remove(rectPool.size() - 1);
                }
                // The part before the snake runs from the range's start to the snake's start.
                left.top = ranges.top;
                left.left = ranges.left;
                left.bottom = snake.startX;
                left.right = snake.startY;
                stack.add(left);
                ranges.bottom = ranges.bottom;
                ranges.right = ranges.right;
                // The popped range object is reused for the part after the snake, from the snake's
                // end to the range's end.
                ranges.top = snake.endX;
                ranges.left = snake.endY;
                stack.add(ranges);
            } else {
                rectPool.add(ranges);
            }
        }
        Collections.sort(diagonals, defaultOptions);
        // The forward and backward arrays are handed over too, so they hold the last search's
        // values.
        return new DiffResult(diffSequence, diagonals, forward, backward);
    }

    /**
     * Returns whether the current user is unlocked, read through the UserManager system service.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
