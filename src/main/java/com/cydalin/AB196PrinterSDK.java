/*
 * Wraps one printer connection and turns API calls into printer command bytes. Prn_Connect picks a
 * port kind from an identifier string and opens it. Send helpers pass bytes through SDK_SendData,
 * which writes to the port, or collects them in a buffer when buffer mode is on. Status reads
 * write a query and read back one reply byte. Prn_Print parses a JSON page, draws lines, text,
 * barcodes, QR codes and Base64 images onto a white bitmap, then sends margin, feed, bitmap, mark
 * feed and feed for each copy and returns a JSON reply with Code and Message. Prn_GetBitmap
 * renders the same page without printing.
 */
package com.cydalin;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.usb.UsbManager;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;

import com.cydalin.common.BarcodeEncoder;
import com.cydalin.common.BitmapUtils;
import com.cydalin.common.PrinterCommands;
import com.cydalin.port.BlePort;
import com.cydalin.port.BluetoothPort;
import com.cydalin.port.FilePort;
import com.cydalin.port.PrinterPort;
import com.cydalin.port.SerialPort;
import com.cydalin.port.UsbPort;
import com.cydalin.port.WifiPort;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AB196PrinterSDK {
	//API函数返回错误值定义
	//ERROR CODE：
	//0   ---SUCCESS
	//-1  ---ERR_PORT
	//-2  ---ERR_SPOOLER
	//-3  ---ERR_STATUS
	//-4  ---ERR_PAPEROUT
	//-5  ---ERR_PARAM
	//-6  ---ERR_FORMAT
	
	//ROTATE
	public static final int ROTATE_NO = 0;
	/**
	 * Quarter-turn codes. The JSON Rotate fields are read as plain ints and handed straight to
	 * BitmapUtils.rotate, so this class never refers to these names.
	 */
	public static final int ROTATE_90 = 1;
	public static final int ROTATE_180 = 2;
	public static final int ROTATE_270 = 3;
	
	//Font style
	public static final int FontStyle_Front24 = 0;
	/**
	 * The first three values are sequential size choices and the rest are single bits, so a size
	 * can be ORed with styles; for example FontStyle_Front16 | FontStyle_BOLD = 0x05. This class
	 * does not use them itself.
	 */
	public static final int FontStyle_Front16 = 1;
	public static final int FontStyle_Front32 = 2;
	public static final int FontStyle_BOLD = 0x0004;
	public static final int FontStyle_UNDERLINE = 0x0008;
	public static final int FontStyle_DOUBLEWIDTH = 0x0010;
	public static final int FontStyle_DOUBLEHEIGHT = 0x0020;
	
	/**
	 * Nothing in this class reassigns this field, so PrinterCommands.init receives it still set to
	 * its initial value.
	 */
	private String address = "";
	/**
	 * Current connection; null until connectPort creates one. disconnectPort closes it but leaves
	 * the reference set, and every sender checks this field for null before writing.
	 */
	private PrinterPort port = null;
	/**
	 * When true, SDK_SendData appends to buffer instead of writing and reports the full length as
	 * sent.
	 */
	private boolean bufferMode = false;
	/**
	 * Starts null and grows through BitmapUtils.concat on each buffered send.
	 */
	private byte[] buffer = null;
	private Context appContext = null;
	/**
	 * Context passed to the most recent connect call; the Bluetooth, BLE and USB ports are built
	 * with it.
	 */
	private Context connectContext = null;
	/**
	 * Set only when rendering runs in preview mode, and returned by Prn_GetBitmap.
	 */
	private Bitmap lastBitmap = null; // 最后一次预览生成的图片
	/**
	 * Turned on by connectPort when a debug marker file exists on external storage and never
	 * turned off; it makes previews also save a JPEG.
	 */
	private boolean debugMode = false;
	
	//构造函数
	public AB196PrinterSDK(){
		// initContext must run first, because the USB listing and the receiver registration below
		// both do nothing while appContext is null.
		initContext();
		connectUsbByDefault();
		if(null != appContext){
			// usbReceiver is a field initializer, and those run before the constructor body, so it
			// is already built here even though it is declared further down.
			IntentFilter mFilter =new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);   
			appContext.registerReceiver(usbReceiver,mFilter);
			Log.v("CydaLin-AB196", "register");	
		}
		PrinterCommands.init(address);

	}

	
	//获取SDK版本
	public static String SDK_GetVersion(){
		return "1.3";
	}
   
	/**
	 * Returns the byte count that callers compare with the buffer length to detect a failed send
	 * (-2). In buffer mode the count is always the full length. The helpers check port for null
	 * before they reach this method.
	 */
	public int SDK_SendData(byte[] buf){
		int ret;
		if (bufferMode){
			appendToBuffer(buf);
			ret = buf.length;
		}else{
			ret = port.write(buf);
		}
		return ret; // 返回发送的数据长度
	}
	
	/**
	 * Hands the level and value straight to the port, which interprets them; connectPort itself
	 * uses level 2 with "true" for USB ports.
	 */
	public void SetPortParam(int level, String value){
		port.setParam(level, value);
	}
	
	//发送数据给打印机
	//data 发送的数据
	//len  发送的长度，0表示全部发送
	//返回：0成功，-1端口错误，-2发送失败
	public int Prn_SendData(byte[] data, int len){
		return sendBytesLimited(data, len);
	}
	
	public int Prn_SendData(byte[] data){
		return sendBytes(data);
	}
	
	//读取返回的数据
	public int Prn_ReadData(byte[] data, int len,int timeOut){
		return readPort(data, len, timeOut);
	}
	
	//连接打印机端口
	public int Prn_Connect(String port1, Context context){
		return connectPort(port1,context);
	}
	//关闭打印机端口
	public int Prn_Disconnect(){
		return disconnectPort();
	}
	//标签定位
	public int Prn_MarkFeed(){
		return sendMarkFeed();
	}
	//自检
	public int Prn_Selftest(){
		return sendSelftest();
	}
	//打印机初始化
	public int Prn_PrinterInit(){
		return sendInit();
	}
	
	//设置打印机
	public int Prn_SetPrinter(int type, int value){
		return sendPrinterSettings(type, value);
	}
	
	//打印字符串
	public int Prn_PrintString(String text){
        return printStringData(text);        
	}
	
	//打印位图
	public int Prn_PrintBitmap(Bitmap bitmap, int mode){
		return printBitmapData(bitmap, mode);             
	}
	
	/**
	 * Tries up to three times and retries only while readStatusByte reports -3 (no reply) or -4.
	 * On success the result is the raw status byte, sign-extended, so a byte with its high bit set
	 * comes back negative; for example 0x80 gives -128.
	 */
	public int Prn_PaperStatus(){
		int status = 0;
		for (int i = 0; i < 3; i++){
			status = readStatusByte();
			if (status != -3 && status != -4)
				break;
		}
		return status;
	}
	
	/**
	 * Up to three attempts, retrying only on -3 (write or read failure); the port-state and
	 * status-bit results from readStatusFromPort are returned on the first attempt.
	 */
	public int Prn_Status(){
		int status = 0;
		
        for (int i = 0; i < 3; i++){
			status = readStatusFromPort();
			if (status != -3)
				break;
		}
		return status;
	}
	
	//打印检测标签
	public int Prn_CheckLabel(){
		return  checkLabelStatus();
	}
	
	// 根据JSON描述打印，例如：
	// {"PageWidth":384,"PageHeight":600,"Data":[
	//     {"Code":1,"StartX":30,"StartY":210,"EndX":354,"EndY":210,"LineWidth":3},
	//     {"Code":2,"StartX":44,"StartY":112,"Width":210,"Height":33,"Text":"商品购销统计表"},
	//     {"Code":3,"StartX":0,"StartY":300,"Width":384,"Height":80,"Text":"1234567890"},
	//     {"Code":4,"StartX":0,"StartY":400,"Width":150,"Height":150,"Text":"..."},
	//     {"Code":5,"StartX":0,"StartY":0,"Bitmap":"Base64..."}
    //   ],"Copy":1,"FeedF":5,"FeedB":10}
	
	public String Prn_Print(String jsonStr){
		try {
			return renderAndPrint(jsonStr,true);
		} catch (JSONException e) {
			e.printStackTrace();
			
			String result = "";
			JSONObject resultObj = new JSONObject();
			try {
				resultObj.put("Code", -6);
				resultObj.put("Message", "");
				result = resultObj.toString();
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return result;
		}
	}
	
	// 只生成位图，不真实打印
	// 失败直接返回null
	public Bitmap Prn_GetBitmap(String jsonStr){
		try {
			String result = renderAndPrint(jsonStr,false);
			JSONObject resultObj = new JSONObject(result);
			String Code = resultObj.get("Code").toString();
			String Message = resultObj.get("Message").toString();
			if(Code.equals("0")){
				return lastBitmap;
			}
			else{
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	// 开钱箱操作
	public int Prn_OpenCashbox(){
		return openCashboxPin(0);
	}
	
	/**
	 * PNG is lossless, so the quality argument is ignored. Base64.DEFAULT wraps the output into
	 * lines.
	 */
	public static String convertBmpToString(Bitmap bitmap){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}
	
	/**
	 * Returns the Prn_Status code unchanged when it is nonzero. Otherwise it sends an empty
	 * payload and reads up to 20 bytes with a 500 ms timeout; a read of zero or fewer bytes gives
	 * -4.
	 */
	private int checkLabelStatus()
	{
		int status; 

		status = Prn_Status(); 
		if (status == 0)
		{
			byte str[] = new byte[] {};
			int count = Prn_SendData(str);
			byte s1[] = new byte[100];

			// 读取返回数据，直到其中含有标签标识；500 毫秒内无返回则失败
			do
			{
				// Prn_SendData yields 0 on success, so this test lets the first pass through to
				// the read.
				if (count > 0)
					return -4;
				count = Prn_ReadData(s1, 20, 500);
				if (count <= 0)
					return -4;
			} while (new String(s1).indexOf("") < 0);

			status = 0;
		}

		return status;
	}
	
	//通过端口标识连接设备
	//value 端口标识，格式分几类：
	//1.网络端口（地址:端口）
	//2.蓝牙地址
	//3.串口
	//4.usb端口号
	//5.其他视为文件目录
	private int connectPort(String value ,Context connectContext){
		// path keeps the original letter case for the file fallback, while value is upper-cased
		// for matching.
		String path = value.trim();
		value = value.toUpperCase().trim();
		disconnectPort();
		Log.i("CydaLin-AB196", "Connect:" + value);
		
		this.connectContext = connectContext;
		// Checked once per connect; when the marker exists, a USB port gets parameter 2 set to
		// "true".
		boolean bSaveFlag = new File("/sdcard/save123.txt").exists(); //SD卡中的文件，是否存在
		File debugFile = new File("/sdcard/download/debug.txt"); //存在则为调试模式
		if (debugFile.exists())
			this.debugMode = true;
		
		//判断是否为网络端口
		Matcher m;
		Pattern p = Pattern.compile("");
		m = p.matcher(value);
		if (m.matches()){
			Log.i("CydaLin-AB196", "connect WIFI");
			// Text before the first colon becomes the host and the rest the port number; a missing
			// colon or one at index 0 gives -5.
			int pos = value.indexOf(':', 0);
			if(pos <= 0){
				Log.e("CydaLin-AB196", "Param Error");
				return -5;
			}
			String ip = value.substring(0, pos);
			int Port = Integer.parseInt(value.substring(pos+1,value.length()));
			port = new WifiPort(ip, Port); 
			
		}else{
			//判断蓝牙地址
			p = Pattern.compile("");
			m = p.matcher(value);
			if (m.matches()){
				// A classic Bluetooth port is created first only to ask isBle; a BLE device gets a
				// BlePort instead.
				port = new BluetoothPort(connectContext, value);
				if (port.isBle()){
					port = new BlePort(connectContext, value);
					Log.i("CydaLin-AB196", "connect BLE");
				}else{
					Log.i("CydaLin-AB196", "connect Bluetooth");
				}
			}else{
				p = Pattern.compile("");
				m = p.matcher(value);
				if (m.matches()){//串口：名称:波特率[:校验]
					Log.i("CydaLin-AB196", "connect Serial Port");
					// Needs at least name and baud rate. An optional third part sets parity, and
					// anything outside 0..2 falls back to 0; for example NAME:9600:5 opens with
					// parity 0.
					String[] temp = Pattern.compile(":").split(value);
					if (temp.length < 2){
						Log.e("CydaLin-AB196", "Param Error");
						return -5;
					}
					String fileName = temp[0].replace("", "ttysWK").replace("", "").replace("TTYS", "").replace("", "").replace("", "").replace("S3C2410_SERIAL", "s3c2410_serial").replace("", "").replace("", "");
					int baudrate = Integer.parseInt(temp[1]);
					int parity = 0;
					if (temp.length > 2){
						parity = Integer.parseInt(temp[2]);
						if (parity < 0 || parity > 2)
							parity = 0;
					}					

					port = new SerialPort(fileName, baudrate, parity);					
				}else if(value.lastIndexOf("USB") == 0){
					Log.i("CydaLin-AB196", "connect USB");
					if (connectContext == null){
						Log.e("CydaLin-AB196", "Context is null");
						return -5;
					}
					Pattern pp = Pattern.compile(":");
					String[] strArray = pp.split(value);
					// The digits after USB give the device index. Each further colon-separated
					// number selects a longer constructor; for example USB2:5:7 calls the
					// three-argument form with 5 and 7. With more than four parts, no new port is
					// built and port keeps its previous value.
					int deviceIdx=Integer.parseInt(strArray[0].replace("USB",""));
					if (strArray.length == 1)
						port = new UsbPort(connectContext, deviceIdx);
					else if (strArray.length == 2)
						port = new UsbPort(connectContext, deviceIdx, Integer.parseInt(strArray[1]));
					else if (strArray.length == 3)
						port = new UsbPort(connectContext, deviceIdx, Integer.parseInt(strArray[1]), Integer.parseInt(strArray[2]));
					else if (strArray.length == 4)
						port = new UsbPort(connectContext, deviceIdx, Integer.parseInt(strArray[1]), Integer.parseInt(strArray[2]), Integer.parseInt(strArray[3]));
					//SD卡中存在“/sdcard/save123.txt”时，将端口参数2设为true
					if(bSaveFlag){
						port.setParam(2, "true");
					}
				}else{
					//写文件
					value = path;
					Log.i("CydaLin-AB196", String.format("Write to file:%s%sCydaLin.dat", value,File.separator));
					File file = new File(value, "CydaLin.dat");
					if (!file.exists()){
						// File.canWrite returns false for a file that does not exist, so the chmod
						// on the directory runs whenever the output file is missing.
						if (!file.canWrite()){
							try {
								new ProcessBuilder("chmod", "u+rwx", value).start().waitFor();
							} catch (IOException | InterruptedException e) {
								e.printStackTrace();
							}
						}
						try {
							// If the file cannot be created, the connect fails with -5 before any
							// port object is built.
							file.createNewFile();
						} catch (IOException e) {
							e.printStackTrace();
							Log.e("CydaLin-AB196", "Param Error");
							return -5;
						}
					}
					port = new FilePort(value);
					
				}
			}
		}
		
		return port.open();
	}
	
	/**
	 * Always returns 0 and does not clear port, so Prn_Connect can call it when nothing is open.
	 */
	private int disconnectPort(){
		if (port != null){
			port.close();
		}
		return 0;
	}
	
	private int sendInit(){
		byte[] sendBuf;
		int ret;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
		
		sendBuf = PrinterCommands.initCommand();
		
		ret = SDK_SendData(sendBuf); 
		
		if(ret != sendBuf.length)
			return -2;
		else 
			return 0;
	}
	
	//发送位图
	private int printBitmapData(Bitmap bitmap, int type){		
		int ret;
		byte[] sendBuf;
				
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}
		
		// bitmapCommand reports a bad argument by returning the single byte -5, which is passed on
		// as the -5 parameter error.
		sendBuf = PrinterCommands.bitmapCommand(bitmap, type);
		
		if (sendBuf.length == 1 && sendBuf[0] == -5){
			return -5;
		}
		
		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	//发送文字
	private int printStringData(String text){
		int ret;
		byte[] sendBuf;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
		
		sendBuf = PrinterCommands.textCommand(text);
		
		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	//发送数据
	private int sendBytes(byte[] sendBuf){
		return sendBytesLimited(sendBuf, sendBuf.length);
	}
	
	/**
	 * For example, a 10-byte array with len 4 sends only the first 4 bytes, copied into a new
	 * array so the caller's array is left unchanged.
	 */
	private int sendBytesLimited(byte[] sendBuf, int len){
		int ret;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
				
		if (len == 0)
			len = sendBuf.length;
				
		if (sendBuf.length > len){
			byte[] tmp = new byte[len];
			System.arraycopy(sendBuf, 0, tmp, 0, len);
			sendBuf = tmp;
		}
		
		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	//读取返回的信息
	private int readPort(byte[] readBuf, int len, int timeout){
		int ret;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
		
		ret = port.read(readBuf, len, timeout);
		return ret;
	}
	

	/**
	 * Builds 1E 52 dir n: dir is 0 to feed forward and 1 when lines is negative, and n is the
	 * magnitude cast to a byte. For example, -3 gives 1E 52 01 03, and 300 wraps to n 0x2C. A
	 * value of 0 takes the negative branch and sends 1E 52 01 00; renderAndPrint never passes 0.
	 */
	private int sendFeedLines(int lines){
		byte[] sendBuf;
		int ret;
	
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
		
		sendBuf = new byte[4];
		sendBuf[0] = 0x1e;
		sendBuf[1] = 0x52;
		if (lines > 0)
			sendBuf[3] = (byte) lines;
		else{
			sendBuf[2] = 1;
			sendBuf[3] = (byte) (lines * -1);
		}
		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	private int applyFeedLines(int lines){
		return sendFeedLines(lines);
	}
	
	//设置打印机参数
	private int sendPrinterSettings(int setting, int value){
		byte[] sendBuf;
		byte intTemp;
		int ret;		
	
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
		
		if (setting < 0)
			setting = 0;
		if (setting > 7)
			setting = 7;
		
		if (value < 0)
			value = 0;
		
		intTemp = (byte) (setting);
		sendBuf	= new byte[4];
		sendBuf[0] = 0x1e;
		sendBuf[1] = 0x53;
		sendBuf[2] =  intTemp;
		sendBuf[3] = (byte)((value > 0x0f) ? 0x0f : value);

		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	/**
	 * The margin goes low byte first; for example 300 sends 1D 4C 2C 01.
	 */
	private int sendLeftMargin(int margin){
		byte[] sendBuf;
		int ret;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
		
		sendBuf = new byte[4];
		sendBuf[0] = 0x1d;
		sendBuf[1] = 0x4c;
		sendBuf[2] = (byte)(margin % 256);
		sendBuf[3] = (byte)(margin / 256);
		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	private int applyLeftMargin(int margin) {
		return sendLeftMargin(margin);
	}

	//自检
	private int sendSelftest(){
		int ret;
		byte[] buf;
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}
		
		buf = new byte[3];
		buf[0] = 0x1F;
		buf[1] = 0x40;
		
		ret = SDK_SendData(buf);
		if (ret != buf.length)
			return -2;
		
		ret = readPort(new byte[10], 4, 10000);
		
		return 0;
	}
	
	//标签定位
	private int sendMarkFeed(){
		byte[] sendBuf;
		int ret;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}		
				
		sendBuf = PrinterCommands.markFeedCommand();
		ret = SDK_SendData(sendBuf); 
		
		if(ret == sendBuf.length)
			return 0;
		else 
			return -2;
	}
	
	//----------------------------------解码打印相关函数-------------------------------------------------------

	//清空缓存区数据
	private int flushInput(){
		byte[] readBuf = new byte[50];
		return readPort(readBuf, readBuf.length, 50);
	}
	
	/**
	 * Returns -1 when there is no port, -2 when the write does not report 3 bytes, -3 when no byte
	 * arrives within 1 s, and otherwise the reply byte as a signed value.
	 */
	private int readStatusByte(){
		int ret;
		byte[] buf;
		byte[] recBuf;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}
		
		flushInput();
		
		buf = new byte[] {};		
		if (port.write(buf) != 3)
			return -2;
		
		recBuf = new byte[2];
		ret = port.read(recBuf, 1, 1000);
		if (ret != 1)
			return -3;

		return recBuf[0];
	}

	/**
	 * A port whose getState reports -1 gives -4 before any I/O. Reply bits are tested in priority
	 * order: bit 0 gives -1, bit 1 gives -2, bit 2 gives -4, and none set gives 0; for example
	 * 0x06 gives -2. Write or read failures are logged and return -3.
	 */
	private int readStatusFromPort(){
		byte[] writeBuf = new byte[] {};
		byte[] readBuf = new byte[2];
		int statusCount = 0;
		String errInfo = "";
		
		if (port != null){
			if (port.getState() == -1)
				return -4;
				
			statusCount = flushInput();
			
			statusCount = port.write(writeBuf);
			if (statusCount == 3){
				
				statusCount = port.read(readBuf, 1, 1000);
				if (statusCount == 1){
					statusCount = readBuf[0];
					
					if ( (statusCount & 0x01) == 0x01)
						return -1;
					else if ( (statusCount & 0x02) == 0x02)
						return -2;
					else if ( (statusCount & 0x04) == 0x04)
						return -4;
					else
						return 0;
				}else{
					errInfo = "Read error";
				}
			}else{
				errInfo = "Write error";
			}
		}else{
			errInfo = "Port is null";
		}
		
		Log.e("CydaLin-AB196", errInfo);
		return -3;
	}
	
	/**
	 * Unlike the other senders, a short write returns -1 rather than -2.
	 */
	private int openCashboxPin(int pulseIO){
		byte[] sendBuf;
		int statusCount = 0;
		
		if (port == null){
			Log.e("CydaLin-AB196", "port is null");
			return -1;
		}
		
		sendBuf = PrinterCommands.cashboxCommand(pulseIO);
		
		statusCount = SDK_SendData(sendBuf);
		if (statusCount != sendBuf.length)
			return -1;

		return 0;
	}
	
	/**
	 * The cache is keyed by the name as given. A load failure, including a null appContext when
	 * reading assets, is caught and logged, and null is returned without caching, so the next call
	 * tries again.
	 */
	private Typeface loadTypeface(String name){
		String typeFaceName = name.toLowerCase();
		
		Typeface typeFace = (Typeface) fontCache.get(name);
		if (typeFace == null){
			try{
				if (typeFaceName.contains("") || typeFaceName.contains(""))
					typeFace = Typeface.createFromAsset(appContext.getAssets(), name);
				else
					typeFace = Typeface.create(name, Typeface.NORMAL);
				
				fontCache.put(name, typeFace);
			}catch(Exception e){
				e.printStackTrace();
				Log.e("CydaLin-AB196", "load font fail");
			}
		}
		
		return typeFace;
	}
	
	/**
	 * Asks a USB port to list devices and discards the list; it is skipped when no application
	 * context was found.
	 */
	final void connectUsbByDefault(){
		if (appContext != null)
			listDevices(2, appContext);
	}
	
	/**
	 * Reaches the running Application by reflection through ActivityThread.currentApplication, and
	 * falls back to AppGlobals.getInitialApplication. If both fail, appContext stays null.
	 */
	private void initContext(){
		if (appContext == null){
			try {
				Class<?> c = Class.forName("android.app.ActivityThread");        
				Object thread = c.getMethod("currentApplication").invoke(null, (Object[])null);
				appContext = ((Application)thread).getBaseContext();
			} catch (Exception e) {
				e.printStackTrace();
				try {
					Class<?> c = Class.forName("android.app.AppGlobals");        
					Object thread = c.getMethod("getInitialApplication").invoke(null, (Object[])null);
					appContext = ((Application)thread).getBaseContext();
				} catch (Exception e0) {
					e0.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * A null chunk is ignored; otherwise a new array joins the existing buffer and the chunk.
	 */
	private void appendToBuffer(byte[] buf){
		if (buf == null)
			return;
		
		buffer = BitmapUtils.concat(buffer, buf);
	}
	
	/**
	 * Runs only when the garbage collector finalizes this object. It unregisters the receiver
	 * registered in the constructor and empties the font cache.
	 */
	@Override
	public void finalize(){
		if (appContext != null){
			appContext.unregisterReceiver(usbReceiver);
			Log.v("CydaLin-AB196", "unregister");
		}

		fontCache.clear();
	}
	
	//----------------------------------解析JSON字串打印相关函数-------------------------------------------------------
	private Map fontCache = new HashMap();
	/**
	 * Types 0 to 4 select Wi-Fi, Bluetooth, USB, serial or file listing. Any other type, or USB
	 * with a null context, returns null.
	 */
	private String[] listDevices(int deviceType, Context context){
		String result[] = null;
		
		PrinterPort searchPort = null;
		switch (deviceType){
		case 0://List Wifi
			searchPort = new WifiPort("", 9100);
			break;
		case 1://List Bluetooth
			searchPort = new BluetoothPort(context, "");
			break;
		case 2://List USB
			if (context == null)
				Log.e("CydaLin-AB196", "Context is null");
			else
				searchPort = new UsbPort(context, 0);
			break;
		case 3: //List COM
			searchPort = new SerialPort("", 9600);
			break;
		case 4: //Lpt
			searchPort = new FilePort("");
			break;
		}
		
		if (searchPort != null)
			result = searchPort.listPorts(false);
		
		return result;
	}
	
	//接收USB插入广播
	private UsbAttachReceiver usbReceiver = new UsbAttachReceiver(this);
	
	private String renderAndPrint(String request, boolean printOut) throws JSONException{
		Log.v("CydaLin-AB196", request);
		
		JSONObject reply = new JSONObject();

		int result = 0;
		
		// Only a real print checks the printer first: -1 and -2 are passed through, and any other
		// failure becomes -3 with the status formatted into the message.
		if (printOut){
			result = Prn_Status();
			if (result != 0){
				if (result == -1){
					reply.put("Code", -1);
					reply.put("Message", "");
				}else if(result == -2){
					reply.put("Code", -2);
					reply.put("Message", "");
				}else{
					reply.put("Code", -3);
					reply.put("Message", String.format("", result));
				}
				return reply.toString();
			}
		}

		// Missing PageWidth, PageHeight, Data or an element's Code throws JSONException, which
		// Prn_Print turns into Code -6.
		JSONObject requestObj = new JSONObject(request);
		
		int paperWidth = requestObj.getInt("PageWidth");
		int paperHeight = requestObj.getInt("PageHeight");
		// Width is clamped to 5..960 and height to 5..2000. The larger side caps element sizes;
		// for a 384 x 600 page, maxSide is 600.
		if (paperWidth < 5)
			paperWidth = 5;
		else if (paperWidth > 960)
			paperWidth = 960;
		if (paperHeight < 5)
			paperHeight = 5;
		else if (paperHeight > 2000)
			paperHeight = 2000;
		int maxSide = Math.max(paperWidth, paperHeight);
		
		int rotate = 0;
		// The page Rotate is read only when printing, so a preview is passed to BitmapUtils.rotate
		// with 0.
		if(printOut && requestObj.has("Rotate"))
			rotate = requestObj.getInt("Rotate");
		
		int copy = 1;
		if(requestObj.has("Copy")){
			copy = requestObj.getInt("Copy");
			if (copy < 1)
				copy = 1;
		}
		
		Bitmap targetBmp = Bitmap.createBitmap(paperWidth, paperHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(targetBmp);
		
		// A new ARGB_8888 bitmap starts transparent, so it is filled white before drawing.
		canvas.drawColor(Color.WHITE);
		
		JSONArray dataArray = requestObj.getJSONArray("Data");
		int dataCount = dataArray.length();
		for(int index = 0; index < dataCount; index++){
			JSONObject baseDataObj = dataArray.getJSONObject(index);
			int rowType = baseDataObj.getInt("Code");
			
			// Elements with an unknown Code are skipped without error.
			switch (rowType) {
			case 1://line
				{
					int sx = baseDataObj.getInt("StartX");
					int sy = baseDataObj.getInt("StartY");
					int ex = baseDataObj.getInt("EndX");
					int ey = baseDataObj.getInt("EndY");
					int lineWidth = baseDataObj.getInt("LineWidth");
					int nPointLine = 0;
					if (baseDataObj.has("Dotted"))	
						nPointLine =  baseDataObj.getInt("Dotted");
					
					Paint paint = new Paint();
					paint.setColor(Color.BLACK);
					paint.setStrokeWidth(lineWidth);
				
					// Dotted 1 draws a path with 10 px dashes and 5 px gaps. This needs STROKE
					// style, because a filled path of one segment would draw nothing.
					if(nPointLine == 1)
					{
						paint.setStyle(Paint.Style.STROKE);
						paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 1));
						Path path =  new Path();
						path.moveTo(sx, sy);
						path.lineTo(ex, ey);
						canvas.drawPath(path, paint);
					}
					else
					{
						canvas.drawLine(sx, sy, ex, ey, paint);
					}
				}
				break;
			case 2://text
				{
					int sx = baseDataObj.getInt("StartX");
					int sy = baseDataObj.getInt("StartY");
					int width = baseDataObj.getInt("Width");
					int height = baseDataObj.getInt("Height");
					
					// The text box is clamped to 5..maxSide on each side, and its height is raised
					// later to at least one line.
					if (width < 5)
						width = 5;
					else if (width > maxSide)
						width = maxSide;
					if (height > maxSide)
						height = maxSide;
					if (height < 5)
						height = 5;
					
					String text = baseDataObj.getString("Text");
					
					int rotateText = 0;
					if(baseDataObj.has("Rotate"))
						rotateText = baseDataObj.getInt("Rotate");
					
					int bold = 0;
					if(baseDataObj.has("Bold"))
						bold = baseDataObj.getInt("Bold");
					
					int underline = 0;
					if(baseDataObj.has("Underline"))
						underline = baseDataObj.getInt("Underline");
					
					int italic = 0;
					if(baseDataObj.has("Italic"))
						italic = baseDataObj.getInt("Italic");

					int reverse = 0;
					if(baseDataObj.has("Reverse"))
						reverse = baseDataObj.getInt("Reverse");
					
					int align = 0;
					if(baseDataObj.has("Align"))
						align = baseDataObj.getInt("Align");

					TextPaint textpaint = new TextPaint();
					if(baseDataObj.has("FontName")){
						String typeFaceName = baseDataObj.getString("FontName");
						Typeface typeFace = loadTypeface(typeFaceName);
						if (typeFace != null)
							textpaint.setTypeface(typeFace);
					}
					if (bold == 1)
						textpaint.setFakeBoldText(true);
					else
						textpaint.setFakeBoldText(false);
					
					// A negative skew slants glyphs to the right to fake italics.
					textpaint.setTextSkewX(italic == 1 ? -0.5f : 0);
					
					if (underline == 1)
						textpaint.setUnderlineText(true);
					else
						textpaint.setUnderlineText(false);
					
					// The size is clamped to 1..200; without FontSize, the TextPaint default size
					// is used.
					if(baseDataObj.has("FontSize")){
						int textSize = baseDataObj.getInt("FontSize");
						if (textSize < 1)
							textSize = 1;
						else if(textSize > 200)
							textSize = 200;
						
						textpaint.setTextSize(textSize);
					}
					
					Paint.FontMetrics metrics = textpaint.getFontMetrics();
					// Rounds the full line height so one line always fits; for example top -28.1
					// and bottom 7.3 give (int)(35.4 + 0.5) = 35.
					int lineHeight = (int) (metrics.bottom-metrics.top+0.5);
					if (height < lineHeight)
						height = lineHeight;
					
					Bitmap textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					Canvas textCanvas = new Canvas(textBitmap);
					
					// Reverse 1 paints white text on a black box; otherwise black on white.
					if(reverse == 1){
						textpaint.setColor(Color.WHITE);
						textCanvas.drawColor(Color.BLACK);
					}else{
						textpaint.setColor(Color.BLACK);
						textCanvas.drawColor(Color.WHITE);
					}
							
					BitmapUtils.drawText(textCanvas, new Rect(0,0,width,height), textpaint, align, text);

					// Rotation is applied to the element bitmap, so the rotated image's top-left
					// corner lands at StartX and StartY.
					if(rotateText != 0)
						textBitmap = BitmapUtils.rotate(rotateText, textBitmap);
					
					canvas.drawBitmap(textBitmap, sx, sy, null);
				}
				break;
			case 3://条码
				{
					int nX = baseDataObj.getInt("StartX");
					int nY = baseDataObj.getInt("StartY");
					String strBarCode = baseDataObj.getString("Text");
					
					int rotateBarcode = 0;
					if(baseDataObj.has("Rotate"))
						rotateBarcode = baseDataObj.getInt("Rotate");
					
					// Barcode size is clamped to 5..maxSide on each side before encoding.
					int nPlaneCodeWidth = baseDataObj.getInt("Width");
					int nPlaneCodeHeight = baseDataObj.getInt("Height");
					
					if (nPlaneCodeWidth < 5)
						nPlaneCodeWidth = 5;
					if (nPlaneCodeHeight < 5)
						nPlaneCodeHeight = 5;
					
					if (nPlaneCodeWidth > maxSide)
						nPlaneCodeWidth = maxSide;
					if (nPlaneCodeHeight > maxSide)
						nPlaneCodeHeight = maxSide;
					Bitmap textBitmap = BarcodeEncoder.createBarcode(strBarCode, nPlaneCodeWidth,nPlaneCodeHeight);
					if (textBitmap != null){
						// -1 means no caption; only a value from 0 to 2 adds a caption strip, and
						// it also sets the text alignment.
						int textAlign = -1;
						if(baseDataObj.has(""))
							textAlign = baseDataObj.getInt("");
						
						// 需要在条码下方显示文字时，拼接文字并旋转
						if (textAlign >= 0 && textAlign <= 2){
							TextPaint textpaint = new TextPaint();
							textpaint.setColor(Color.BLACK);
								
							if(baseDataObj.has("FontName")){
								String typeFaceName = baseDataObj.getString("FontName");
								Typeface typeFace = loadTypeface(typeFaceName);
								if (typeFace != null)
									textpaint.setTypeface(typeFace);
							}
							
							if(baseDataObj.has("FontSize")){
								int textSize = baseDataObj.getInt("FontSize");
								if (textSize < 1)
									textSize = 1;
								else if(textSize > 200)
									textSize = 200;
								
								textpaint.setTextSize(textSize);
							}
							
							Paint.FontMetricsInt metrics = textpaint.getFontMetricsInt();
							// The caption strip is as wide as the barcode and as tall as the
							// integer font metrics, and it is appended below the barcode.
							int textHeight = metrics.bottom - metrics.top;
							Bitmap bmp = Bitmap.createBitmap(nPlaneCodeWidth, textHeight, Bitmap.Config.ARGB_8888);
							Canvas textCanvas = new Canvas(bmp);
							textCanvas.drawColor(Color.WHITE);
							
							BitmapUtils.drawText(textCanvas, new Rect(0, 0, nPlaneCodeWidth, textHeight), textpaint, textAlign, strBarCode);
							textBitmap = BitmapUtils.appendBelow(textBitmap, bmp);
						
							if(rotateBarcode != 0)
								textBitmap = BitmapUtils.rotate(rotateBarcode, textBitmap);
						}
						
						canvas.drawBitmap(textBitmap, nX, nY, null);
					}else{
						Log.v("CydaLin-AB196", "Barcode is null");
					}
				}
				break;
			case 4://二维码
				{

					int nX = baseDataObj.getInt("StartX");
					int nY = baseDataObj.getInt("StartY");			
					int nPlaneCodeWidth =(int)baseDataObj.getInt("Width");			
					int nPlaneCodeHeight =(int)baseDataObj.getInt("Height");
					int rotateQRCode = 0;
					if(baseDataObj.has("Rotate"))
						rotateQRCode = baseDataObj.getInt("Rotate");

					String strText = baseDataObj.getString("Text");
				
					// Same 5..maxSide clamping as for barcodes.
					if (nPlaneCodeWidth < 5)
						nPlaneCodeWidth = 5;
					if (nPlaneCodeHeight < 5)
						nPlaneCodeHeight = 5;
					
					if (nPlaneCodeWidth > maxSide)
						nPlaneCodeWidth = maxSide;
					if (nPlaneCodeHeight > maxSide)
						nPlaneCodeHeight = maxSide;
					Bitmap textBitmap = BarcodeEncoder.createQRCode(strText, nPlaneCodeWidth,nPlaneCodeHeight);
					if (textBitmap != null){
						if(rotateQRCode != 0)
							textBitmap = BitmapUtils.rotate(rotateQRCode, textBitmap);
						
						canvas.drawBitmap(textBitmap, nX, nY, null);
					}else{
						Log.v("CydaLin-AB196", "QRCode is null");
					}
				}	
				break;
			case 5://图片
				{
					int nXStart = baseDataObj.getInt("StartX");
					int nYStart = baseDataObj.getInt("StartY");	
					int rotateBmp = 0;
					if(baseDataObj.has("Rotate"))
						rotateBmp = baseDataObj.getInt("Rotate");

					String bitmap = baseDataObj.getString("Bitmap");
					// An image that cannot be decoded is logged and skipped, and the rest of the
					// page still renders.
					Bitmap textBitmap = BitmapUtils.decodeBase64(bitmap);
					if (textBitmap != null){
						if(rotateBmp != 0)
							textBitmap = BitmapUtils.rotate(rotateBmp, textBitmap);
						
						canvas.drawBitmap(textBitmap, nXStart, nYStart, null);
					}else{
						Log.v("CydaLin-AB196", "logo bmp is null");
					}					
				}
				break;
			}
		}
		
		// Whole-page rotation happens after all elements are drawn.
		targetBmp = BitmapUtils.rotate(rotate, targetBmp);//整页旋转
		// A preview stores the page for Prn_GetBitmap, and in debug mode also writes it as an
		// 80-quality JPEG.
		if (!printOut){//预览
			if (debugMode){
				File UserDefinedPic = new File("/sdcard/download/print.jpg");
				try {
					FileOutputStream out = new FileOutputStream(UserDefinedPic);
					targetBmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
					out.flush();  
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			this.lastBitmap = targetBmp;
		}
		
		// FeedF runs before the bitmap and FeedB after it, and 0 skips either one. TimeOut is in
		// seconds, and 0 means wait without limit.
		int feed1 = 0;
		int feed2 = 0;
    	if(requestObj.has("FeedF"))
    		feed1 = requestObj.getInt("FeedF");
    	if(requestObj.has("FeedB"))
    		feed2 = requestObj.getInt("FeedB");
    	int leftMargin = 0;
    	if(requestObj.has("LeftMargin"))
    		leftMargin = requestObj.getInt("LeftMargin");
    	
    	int checkPaper = 0;
    	if(requestObj.has("CheckPaper"))
    		checkPaper = requestObj.getInt("CheckPaper");
    	int maxWaitTime = 10; //默认10s
    	if (requestObj.has("TimeOut"))
    		maxWaitTime = requestObj.getInt("TimeOut");

		int wStatus = 0;
		// result is 0 here because the status check above returned early on any failure. Each step
		// runs only if the previous one succeeded.
		while (printOut && copy > 0){
			if(checkPaper == 1){
				wStatus = readStatusByte();
				long nStart = System.currentTimeMillis();
				
				// 状态位0x20与0x04同时置位时等待，直至超时
				while ((wStatus > 0)
						&& ((wStatus & 0x20) == 0x20)
						&& ((wStatus & 0x04) == 0x04)
						&& (maxWaitTime == 0 || (System.currentTimeMillis() - nStart) <= (1000*maxWaitTime))){

					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					wStatus = readStatusByte();
				}
					
				if (wStatus < 0){
					reply.put("Code", -5);
					reply.put("Message", "");
					return reply.toString();
				}else if ((wStatus & 0x04) == 0){
					reply.put("Code", -2);
					reply.put("Message", "");
					return reply.toString();
				}
			}
			
			if (result == 0)
				result = applyLeftMargin(leftMargin);
			
			if (feed1 != 0 && result == 0)
				result = applyFeedLines(feed1);
			if (result == 0)
				result = Prn_PrintBitmap(targetBmp, 0);
			if (result == 0)
				result = Prn_MarkFeed();//标签定位
			if (feed2 != 0 && result == 0)
				result = applyFeedLines(feed2);
			
			// A copy is counted even when a step failed, and the loop stops at the first failure.
			copy--;
			
			if (result != 0)
				break;
		}
		
		// Any failing step, whatever its own code, is reported as Code -4.
		if(result == 0){
			reply.put("Code", 0);
    		reply.put("Message", "");
        }else{
        	reply.put("Code", -4);
    		reply.put("Message", "");
        }
		
		return reply.toString();
	}
}
