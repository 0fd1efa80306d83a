/*
 * Keeps one process-wide manager that binds to an external TSM service package, reads that
 * package's installed version, and forwards JSON requests to the bound remote service. Binding
 * reuses a single ServiceConnection, and the bound flag and remoteService reference can be written
 * through the static helper methods. Listeners sit in a static list that getInstance creates, and
 * they receive ready or disconnected notifications. sendRequest checks its input, then the remote
 * reference, then the installed version; the version check also sets legacyMode, which decides
 * whether extra fields go into the config.
 */
package pay.tsm.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import af0.CallbackWrapper;
import bf0.ResultWrapper;
import ze0.TsmRequest;

public class TsmServiceManager {

    public static CopyOnWriteArrayList listeners;
    /**
     * Declared before handler on purpose: field initialisers run in declaration order, so the
     * callback already exists when the Handler below is built.
     */
    public final Handler.Callback handlerCallback = new HandlerCallback(this);
    public RemoteService remoteService = null;
    public boolean bound;
    public Context context;
    /**
     * Messages are handled on the main thread, whichever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), handlerCallback);
    public ServiceConnection serviceConnection = null;
    public boolean legacyMode = false;

    public static TsmServiceManager instance = null;

    public TsmServiceManager(Context ctx) {
        bound = false;
        context = ctx;
    }

    public static boolean isVersionAtLeast(TsmServiceManager manager, String version) {
        return manager.isTsmVersionAtLeast(version);
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static RemoteService setRemoteService(TsmServiceManager manager, RemoteService service) {
        manager.remoteService = service;
        return service;
    }

    public static void dispatchReady(TsmServiceManager manager) {
        manager.notifyListenersReady();
    }

    public static void dispatchDisconnected(TsmServiceManager manager) {
        manager.notifyListenersDisconnected();
    }

    public static boolean setBound(TsmServiceManager manager, boolean bound) {
        manager.bound = bound;
        return bound;
    }

    public static Handler getHandler(TsmServiceManager manager) {
        return manager.handler;
    }

    public static boolean isSupportedVersion(TsmServiceManager manager) {
        return manager.checkTsmVersion();
    }

    /**
     * The first non-null context fixes the singleton, which holds that context's application
     * context; later calls ignore their argument apart from the null check. A null context returns
     * null and creates nothing.
     */
    public static synchronized TsmServiceManager getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new TsmServiceManager(context.getApplicationContext());
        }
        // The listener list is created only here, so addListener and removeListener on an instance
        // built with the constructor would hit a null list.
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList();
        }
        return instance;
    }

    public boolean isBound() {
        return bound;
    }


    public Context getContext() {
        return context;
    }


    public boolean bindTsmService() {
        try {
            // One connection object is kept and reused, so a later unbind passes the same instance
            // that was bound.
            if (serviceConnection == null) {
                serviceConnection = new TsmServiceConnection(this);
            }
            // If already bound, this returns true without binding again. The method itself never
            // sets bound to true; any Throwable gives false.
            if (!bound) {
                Intent intent = new Intent("com.unionpay.tsmservice.UPServiceTsmMini");
                intent.setPackage("com.unionpay.tsmservice");
                return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public void unbindTsmService() {
        // Skipped unless a connection exists and bound is true, so a repeated call is a no-op.
        if (serviceConnection != null && bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
    }


    // Accepts only known service versions; from 01.00.18 on, requests also carry jarVersionCode and packageName.
    public final boolean checkTsmVersion() {
        String version = getPackageVersion("com.unionpay.tsmservice");
        // The versions are compared as strings, character by character. A missing package, or a
        // version below "01.00.11", is rejected.
        if (version == null || version.compareTo("01.00.11") < 0) {
            return false;
        }

        if (version.compareTo("01.00.18") >= 0) {
            legacyMode = true;
            return true;
        }
        // For example, "01.00.15" falls in this range and is accepted with legacyMode false.
        if (version.compareTo("01.00.12") >= 0 && version.compareTo("01.00.16") <= 0) {
            legacyMode = false;
            return true;
        }
        // Only an exact "01.00.11" or "01.00.17" is left to accept here. Any other string between
        // them, such as "01.00.11a", is rejected.
        if (version.compareTo("01.00.17") != 0 && version.compareTo("01.00.11") != 0) {
            return false;
        }

        legacyMode = false;
        return true;

    }

    public final boolean isTsmVersionAtLeast(String minVersion) {
        String version = getPackageVersion("com.unionpay.tsmservice");
        return version != null && version.compareTo(minVersion) >= 0;
    }

    /**
     * Returns null when the package is not installed; an installed package can still report a null
     * versionName.
     */
    public final String getPackageVersion(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo != null) {
            return packageInfo.versionName;
        } else {
            return null;
        }
    }

    public synchronized void addListener(TsmStateListener tsmStateListener) {
        if (tsmStateListener != null) {
            listeners.add(tsmStateListener);
        }
    }

    public synchronized void removeListener(TsmStateListener tsmStateListener) {
        if (tsmStateListener != null) {
            listeners.remove(tsmStateListener);
        }
    }

    public final synchronized void notifyListenersReady() {
        if (listeners != null && listeners.size() > 0) {
            // CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed during
            // a callback does not disturb this loop.
            for (Object o : listeners) {
                TsmStateListener listener = (TsmStateListener) o;
                if (listener != null) {
                    listener.onReady();
                }
            }
        }
    }

    public final synchronized void notifyListenersDisconnected() {
        if (listeners != null && listeners.size() > 0) {
            for (Object o : listeners) {
                TsmStateListener listener = (TsmStateListener) o;
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        }
    }


    public synchronized int startTsmSession(TsmRequest tsmRequest, ResultCallback callback) throws RemoteException {
        // The request is wrapped with a minimum service version of "01.00.78", and its result
        // comes straight from execute.
        TsmVersionedRequest tsmVersionedRequest = new TsmVersionedRequest(this,
                "01.00.78", new CallbackWrapper(tsmRequest),
                new ResultWrapper(4001, callback));
        return tsmVersionedRequest.execute();
    }


    public synchronized int sendRequest(JSONObject request, JSONObject config, ResultCallback callback, TsmCallback tsmCallback) throws RemoteException {
        // Return codes: -3 for a null request, a null callback or a missing interfaceId; -1 when
        // no remote service is set; -8 when the version checks fail.
        if (request != null && callback != null) {
            int interfaceId = request.optInt("interfaceId", -1);
            if (interfaceId == -1) {
                return -3;
            }
            if (remoteService != null) {
                if (!isTsmVersionAtLeast("01.00.78")) {
                    return -8;
                } else if (!checkTsmVersion()) {
                    return -8;
                } else {
                    if (legacyMode) {
                        // A failed put is only printed, and the request is still sent with
                        // whatever the config now holds.
                        if (config != null) {
                            try {
                                config.put("jarVersionCode", 79);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (config != null) {
                            try {
                                config.put("packageName", context.getPackageName());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    String sReq = request.toString();
                    String sCfg = config != null ? config.toString() : null;
                    // The interfaceId read above goes to the remote callback together with the
                    // caller's callback.
                    return remoteService.execute(sReq, sCfg, new TsmRemoteCallback(this, callback, interfaceId, (byte) 0), tsmCallback);
                }
            } else {
                return -1;
            }
        } else {
            return -3;
        }
    }

    public synchronized int getListenerCount() {
        // Returns 0 while getInstance has not yet created the list.
        return listeners != null ? listeners.size() : 0;
    }
}
