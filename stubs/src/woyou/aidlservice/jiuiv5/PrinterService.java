// Stand-in for the built-in receipt printer service of Sunmi devices (package woyou.aidlservice.jiuiv5;
// part of the device, served by no registry). It takes what the app sends and renders it as text,
// one printed line a line, aligned on a 32-column roll: pictures show as [image WxH], a cut as a
// row of '=', the cash drawer as [cash drawer opened]; raw ESC/POS style bytes (bold, underline)
// and font sizes only style the paper and are not rendered. The text is kept (paper()) and
// appended to mobilepos-sunmi-printer.txt in the temp folder. The start launcher and the tests
// register it for the service's bind intent, as a Sunmi device has it.
package woyou.aidlservice.jiuiv5;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PrinterService extends Service {
    private static final int COLUMNS = 32;
    private static final StringBuilder paper = new StringBuilder();
    private static final StringBuilder line = new StringBuilder();
    private static int alignment = 0;

    private final IWoyouService.Stub binder = new IWoyouService.Stub() {
        @Override
        public void lineWrap(int n, ICallback callback) {
            for (int i = 0; i < n; i++) text("\n");
        }

        @Override
        public void cutPaper(ICallback callback) {
            feed("================================\n");
        }

        @Override
        public void sendRAWData(byte[] data, ICallback callback) {
        }

        @Override
        public void setAlignment(int align, ICallback callback) {
            alignment = align;
        }

        @Override
        public void setFontSize(float fontSize, ICallback callback) {
        }

        @Override
        public void printText(String text, ICallback callback) {
            text(text);
        }

        @Override
        public void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) {
            text(text);
        }

        @Override
        public void printBitmap(Bitmap bitmap, ICallback callback) {
            if (bitmap != null) feed("[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]\n");
        }

        @Override
        public void openDrawer(ICallback callback) {
            feed("[cash drawer opened]\n");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Everything printed so far. */
    public static synchronized String paper() {
        return paper.toString();
    }

    /** Text goes onto the current line; each line break ends it, aligned. */
    private static synchronized void text(String text) {
        if (text == null) return;
        for (char c : text.toCharArray()) {
            if (c != '\n') {
                line.append(c);
                continue;
            }
            int pad = Math.max(0, COLUMNS - line.length());
            String lead = alignment == 1 ? " ".repeat(pad / 2) : alignment == 2 ? " ".repeat(pad) : "";
            feed(lead + line + "\n");
            line.setLength(0);
        }
    }

    private static synchronized void feed(String printed) {
        paper.append(printed);
        try (FileWriter out = new FileWriter(new File(System.getProperty("java.io.tmpdir"), "mobilepos-sunmi-printer.txt"), true)) {
            out.write(printed);
        } catch (IOException e) {
            // The paper in memory still holds it.
        }
    }
}
