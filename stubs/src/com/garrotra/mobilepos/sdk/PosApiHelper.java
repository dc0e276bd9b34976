// Stand-in for the printer API of the CS20 payment terminal's device SDK (a vendor library that no
// registry serves, and a device that is not here). It holds only the members the app calls. Each
// PrintStr is set as a line of its own; the text sent between one PrintStart and the next is one
// receipt: PrintStart records it (printed()) and appends it to mobilepos-cs20-printer.txt in the
// temp folder, as the device would feed it out.
package com.garrotra.mobilepos.sdk;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PosApiHelper {
    private static final PosApiHelper instance = new PosApiHelper();
    private final StringBuilder page = new StringBuilder();
    private final List<String> printed = new ArrayList<>();

    public static PosApiHelper getInstance() {
        return instance;
    }

    public int PrintInit() {
        return 0;
    }

    public int PrintSetAlign(int align) {
        return 0;
    }

    public int PrintSetBold(int bold) {
        return 0;
    }

    public int PrintSetFont(byte asciiFontHeight, byte extendFontHeight, byte zoom) {
        return 0;
    }

    public synchronized int PrintStr(String text) {
        if (text == null) return 0;
        page.append(text);
        if (!text.endsWith("\n")) page.append('\n');
        return 0;
    }

    public synchronized int PrintBmp(Bitmap bitmap) {
        if (bitmap != null) page.append("[image ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append("]\n");
        return 0;
    }

    public synchronized int PrintFeedPaper(int steps) {
        page.append('\n');
        return 0;
    }

    public synchronized int PrintStart() {
        String receipt = page.toString();
        page.setLength(0);
        printed.add(receipt);
        try (FileWriter out = new FileWriter(new File(System.getProperty("java.io.tmpdir"), "mobilepos-cs20-printer.txt"), true)) {
            out.write(receipt);
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    /** The receipts printed so far, oldest first. */
    public synchronized List<String> printed() {
        return new ArrayList<>(printed);
    }
}
