// Stand-in: the Sunmi printer service's callback AIDL interface (not served by any registry),
// hand-written with the members the app implements.
package woyou.aidlservice.jiuiv5;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICallback extends IInterface {
    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    void onPrintResult(int code, String msg) throws RemoteException;
}
