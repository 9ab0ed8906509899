/*
 * Greedy word wrap: words split at single spaces join the current line until one more would exceed
 * width, and then the line is drawn and y moves down one font height.
 */
package mobileapplication2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextWriter {

    // draws text from (x, y) down, word by word, in lines no wider than width
    public void drawText(Graphics g, String text, Font font, int x, int y, int width) {
        g.setFont(font);
        String line = "";
        int start = 0;
        // <= lets the last word, which ends at text.length() with no space after it, be taken;
        // start then becomes length + 1, which ends the loop.
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            // Because the line must be non-empty, a single word wider than width is drawn whole on
            // a line of its own.
            if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
                g.drawString(line, x, y, Graphics.TOP | Graphics.LEFT);
                y += font.getHeight();
                line = word;
            } else {
                line = line.length() > 0 ? line + " " + word : word;
            }
            start = end + 1;
        }
        // The last line is never drawn inside the loop.
        g.drawString(line, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
