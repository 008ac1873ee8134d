// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2): the headless fragment that asks for permissions and receives the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {

    interface Answer {
        void onAnswer(boolean granted);
    }

    private final SparseArray<Answer> pending = new SparseArray<>();
    private int nextCode = 42;

    void ask(String[] permissions, Answer answer) {
        int code = nextCode++ & 0xff;
        pending.put(code, answer);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Answer answer = pending.get(requestCode);
        if (answer == null) {
            return;
        }
        pending.remove(requestCode);
        // Empty results, as from an interrupted request, answer false here; the library's fragment
        // emits nothing then.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onAnswer(granted);
    }
}
