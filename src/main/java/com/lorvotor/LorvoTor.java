/*
 * Drives a display device over a port chosen from an address string: a serial device when the
 * address matches the serial pattern, otherwise a data file inside a directory. connect builds the
 * new port, closes the previous one, stores the new one and returns its open result. All output
 * funnels through writeDataLength, which returns 0 for a complete write, -1 when no port was ever
 * set and -2 for a short write. The DSP_ methods are the public entry points and wrap fixed byte
 * sequences or encoded text around those helpers.
 */
package com.lorvotor;

import android.util.Log;

import com.cydalin.common.PrinterCommands;
import com.cydalin.port.FilePort;
import com.cydalin.port.PrinterPort;
import com.cydalin.port.SerialPort;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public class LorvoTor {
    /**
     * Stays null until the first connect, so every read or write before that returns -1.
     */
    private PrinterPort port = null;

    public static String SDK_GetVersion() {
        return "1.1";
    }

    private int disconnect() {
        // The port is closed but the reference is kept, so writes after a disconnect still go to
        // the closed port rather than returning -1.
        if (this.port != null) {
            this.port.close();
        }
        return 0;
    }

    private int connect(String address) {
        PrinterPort port;
        String address2 = address.toUpperCase().trim();
        Log.i("LorvoTor", "Connect:" + address2);
        // The pattern allows only one digit after the device name, so "ttyS10:9600" fails to match
        // and falls through to the file branch. For example, " ttyUSB0:115200 " becomes
        // "TTYUSB0:115200", which matches. The colon is at index 7, the device name becomes
        // "ttyUSB0" and the baud rate is 115200.
        if (Pattern
                .compile(
                        "((TTYACM)|(TTYS)|(TTYUSB)|(S3C2410_SERIAL)|(LP))[0-9]:((2400)|(4800)|(9600)|(19200)|(38400)|(57600)|(115200))")
                .matcher(address2).matches()) {
            Log.i("LorvoTor", "connect Serial Port");
            int maohaoIndex2 = address2.indexOf(':', 0);
            if (maohaoIndex2 <= 0) {
                Log.e("LorvoTor", "Param Error");
                return -5;
            }
            // The address was uppercased for matching, so the device name is put back into its
            // lowercase form before it is used.
            String devName = address2
                    .substring(0, maohaoIndex2)
                    .replace("TTYACM", "ttyACM")
                    .replace("TTYS", "ttyS")
                    .replace("TTYUSB", "ttyUSB")
                    .replace("S3C2410_SERIAL", "s3c2410_serial")
                    .replace("LP", "lp");
            port = new SerialPort(devName,
                    Integer.parseInt(address2.substring(maohaoIndex2 + 1,
                            address2.length())));
        } else {
            // Any other address is treated as a directory, keeping its original case; output goes
            // to CydaLin.dat inside it.
            address2 = address.trim();
            Log.i("LorvoTor", String.format(
                    "Write to file:%s%sCydaLin.dat", address2,
                    File.separator));
            File file = new File(address2, "CydaLin.dat");
            if (!file.exists()) {
                // canWrite is false for a file that does not exist, so the chmod runs every time
                // the file is missing. The address is passed as one argument, never through a
                // shell, and only the owner's access is added.
                if (!file.canWrite()) {
                    try {
                        new ProcessBuilder("chmod", "u+rwx", address2).start().waitFor();
                    } catch (IOException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("LorvoTor", "Param Error");
                    return -5;
                }
            }
            // The port is given the directory path rather than the path of the file created above.
            port = new FilePort(address2);
        }
        // The old port is closed before the new one replaces it. The new port is stored even if
        // open then fails, and that failure code is returned as is.
        disconnect();
        this.port = port;
        return this.port.open();
    }

    private int writeData(byte[] data) {
        return writeDataLength(data, data.length);
    }

    private int writeDataLength(byte[] data, int len) {
        if (this.port == null) {
            Log.e("LorvoTor", "port is null");
            return -1;
        } else {
            // A len of 0 means the whole array. A smaller len sends only a prefix: with 10 bytes
            // and len 4, the first 4 bytes are copied and success needs the port to report 4
            // written. A larger len sends the full array, and a negative len throws when the copy
            // is allocated.
            if (len == 0)
                len = data.length;
            if (data.length > len) {
                byte[] temp = new byte[len];
                System.arraycopy(data, 0, temp, 0, len);
                data = temp;
            }
            if (this.port.write(data) == data.length)
                return 0;
            return -2;
        }
    }

    private int readData(byte[] buffer, int bufferSize, int timeout) {
        if (this.port == null) {
            Log.e("LorvoTor", "port is null");
            return -1;
        }
        return this.port.read(buffer, bufferSize, timeout);
    }


    private int setCharacterSet(String code) {
        // Always returns 0, whatever PrinterCommands does with the code.
        PrinterCommands.setCharacterSet(code);
        return 0;
    }

    public int DSP_Clear() {
        byte[] data = new byte[1];
        // A single fixed control byte is written, with the same return codes as writeDataLength.
        data[0] = 12;
        return writeData(data);
    }

    public int DSP_Connect(String address) {
        return connect(address);
    }

    public int DSP_Disconnect() {
        return disconnect();
    }

    public int DSP_DisplayString(String str) {
        return writeData(PrinterCommands.encodeString(str));
    }

    public int DSP_DisplayString_8DL(String str) {
        byte[] data1 = new byte[]{27, 81, 65};
        byte[] data2 = PrinterCommands.encodeString(str);
        // The message is framed as the three-byte prefix, the encoded text and then one trailing
        // byte, which is why one extra byte is allocated.
        byte[] data = new byte[((data1.length + data2.length) + 1)];
        System.arraycopy(data1, 0, data, 0, data1.length);
        System.arraycopy(data2, 0, data, data1.length, data2.length);
        data[data.length - 1] = 13;
        return writeData(data);
    }

    public int DSP_LED_SetStatus(int status) {
        // status is cast to a byte, so values outside 0..255 wrap: 257 is sent as 1.
        byte[] data = new byte[]{27, 115, (byte) status};
        return writeData(data);
    }

    public int DSP_ReadData(byte[] buffer, int bufferSize, int timeout) {
        return readData(buffer, bufferSize, timeout);
    }

    /**
     * len follows writeDataLength's rules, so 0 sends the whole array.
     */
    public int DSP_SendData(byte[] data, int len) {
        return writeDataLength(data, len);
    }

    public int DSP_SetCharacterSet(String code) {
        return setCharacterSet(code);
    }
}
