// Stand-in for Google Mobile Ads' settings manager (play-services-ads is not on Maven Central), as
// MyApplication calls it. Plain: initialising hands on to the MobileAds stand-in,
// which loads nothing; the client only keeps what it is given.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitManager {
    private static final AdsInitManager INSTANCE = new AdsInitManager();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Client client;

    public static AdsInitManager getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
        }
    }

    public void initialize(Context context) {
        MobileAds.initialize(context);
        if (client != null && client.initListener != null) {
            client.initListener.onInitialized();
        }
    }

    public static final class Client {
        public AdsInitListener initListener;
        public AdapterCreator adapterCreator;

        public void setInitListener(AdsInitListener listener) throws RemoteException {
            this.initListener = listener;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            this.adapterCreator = creator;
        }
    }
}
