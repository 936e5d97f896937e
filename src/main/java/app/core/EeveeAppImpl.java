/*
 * Holds the activity, its application context and the options, plus a registry of components keyed
 * by class. Before APIs are set up, it checks whether the device user is unlocked. While the
 * device is in Direct Boot mode, it registers a single receiver for the user-unlocked broadcast.
 * That receiver calls initWhenUnlocked again on the static instance and then unregisters itself.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.os.UserManagerCompat;

import com.nornetec.eevee.EeveeApp;
import com.nornetec.eevee.EeveeOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class EeveeAppImpl implements EeveeApp {
    /**
     * initLock guards the receiver's read of the static instance; apiLock guards every access to
     * components.
     */
    public static final Object initLock = new Object();
    public static final Object apiLock = new Object();
    public static EeveeAppImpl instance;
    /**
     * Keyed by the class used at registration; the first non-null component per class wins.
     */
    public final Map<Class<?>, Object> components = new ArrayMap<>();
    public final Context appContext;
    public final Activity activity;
    public final EeveeOptions options;

    /**
     * 设备处于Direct Boot模式时，注册解锁广播接收器，推迟API的初始化。
     */
    public final void initWhenUnlocked() {
        if (UserManagerCompat.isUserUnlocked(appContext)) {
            Log.i("EeveeAppImpl", "Device unlocked: initializing APIs");
        } else {
            Log.i("EeveeAppImpl", "Device in Direct Boot Mode: postponing initialization of APIs");
            AtomicReference<DirectBootReceiver> pendingReceiver = DirectBootReceiver.pendingReceiver;
            // The get check skips creating a receiver once one is pending, and compareAndSet
            // ensures that only one of several racing callers registers.
            if (pendingReceiver.get() == null) {
                DirectBootReceiver receiver = new DirectBootReceiver(appContext);
                if (pendingReceiver.compareAndSet(null, receiver)) {
                    // Registered on the application context, the same context DirectBootReceiver
                    // later uses to unregister.
                    appContext.registerReceiver(
                            receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
                }
            }
        }
    }

    /**
     * 收到解锁广播后重新尝试初始化，并注销自身。
     * 用AtomicReference保证只有一个DirectBootReceiver被注册。
     */
    public static class DirectBootReceiver extends BroadcastReceiver {
        public static final AtomicReference<DirectBootReceiver> pendingReceiver =
                new AtomicReference<>();
        public final Context context;

        public DirectBootReceiver(Context context) {
            this.context = context;
        }

        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            synchronized (initLock) {
                if (instance != null) {
                    // By the time this broadcast arrives, isUserUnlocked should hold, so this call
                    // normally just takes the unlocked branch.
                    instance.initWhenUnlocked();
                }
            }
            // Unregisters through the stored context and not receiverContext, matching the context
            // it was registered on.
            context.unregisterReceiver(this);
        }
    }


    public EeveeAppImpl(@NonNull Activity activity, @NonNull EeveeOptions options) {
        this.activity = Preconditions.checkNotNull(activity);
        this.appContext = activity.getApplicationContext();
        this.options = Preconditions.checkNotNull(options);
    }

    /**
     * 返回已注册的组件实例，未注册时返回null。
     *
     * @param api 组件的类型，即Class。
     * @param <T> 组件类型。
     * @return 返回组件实例，未注册时返回null。
     */
    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T> T get(@NonNull Class<T> api) {
        synchronized (apiLock) {
            // The unchecked cast holds because registerComponent stores each component only under
            // its own Class<T> key.
            return (T) components.get(api);
        }
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    @Override
    public Context getApplicationContext() {
        return appContext;
    }

    @NonNull
    @Override
    public EeveeOptions getOptions() {
        return options;
    }

    @Override
    public <T> void registerComponent(@NonNull Class<T> cls, @NonNull T component) {
        synchronized (apiLock) {
            // A duplicate registration is logged and ignored, keeping the existing component.
            if (components.get(cls) != null) {
                Log.w("EeveeAppImpl", "Component already registered," + cls.getSimpleName());
            } else {
                components.put(cls, component);
            }
        }
    }
}
