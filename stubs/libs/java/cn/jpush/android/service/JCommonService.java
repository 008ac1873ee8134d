// Stand-in for the JPush Android SDK (cn.jpush.android): the service an app subclasses for the push connection; a plain Service here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
