package com.bramerio.wuliuconsignor.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.R;

/**
 * All state is static, so only one countdown is tracked at a time: starting one stops the one
 * before. A screen that starts it calls cancelTimer when it goes.
 */
public class SMSCodeUtil {

    private static CountDownTimer countDownTimer;

    private static TextView tvTime;

    private static String defalutStr = "后重新发送";
    private static TextView tvDes;


    public static void startBtnTimer(TextView tvTimes) {
        tvTime = tvTimes;
        startBtnTimer(tvTimes, 60);
    }

    public static void startBtnTimer(TextView tvTimes, TextView tvDesc) {
        tvTime = tvTimes;
        // tvDes stays set after this call until cancelTimer, so later single-view calls still show
        // and hide it.
        tvDes = tvDesc;
        startBtnTimer(tvTimes, 60);
    }

    public static void startBtnTimer(final TextView tvTime, int second) {

        if (countDownTimer != null)
            countDownTimer.cancel();
        if (tvDes != null)
            tvDes.setVisibility(View.VISIBLE);

        tvTime.setEnabled(false);
        tvTime.setBackgroundResource(
                R.drawable.bg_strock_verflcation_code);
        tvTime.setTextColor(Color.parseColor("#999999"));
        // For 60 seconds the timer runs 60000 ms with 1000 ms ticks. onTick truncates the time
        // left, so 59999 ms shows as 59.
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(" 还剩"+millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvTime.setEnabled(true);
                tvTime.setText("获取验证码");
                tvTime.setBackgroundResource(
                        R.drawable.red_circle_bg);
                tvTime.setTextColor(Color.parseColor("#ffffff"));
                if (tvDes != null)
                    tvDes.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Stops the countdown, if any, and lets go of its views.
     */
    public static void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        tvTime = null;
        tvDes = null;
    }


}
