/*
 * Extends JPush's JCommonService without overriding anything, so only the SDK base behaviour runs.
 */
package com.bramerio.wuliuconsignor.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
