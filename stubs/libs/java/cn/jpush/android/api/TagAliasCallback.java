// Stand-in for the JPush Android SDK (cn.jpush.android): the answer to a tag or alias request.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
