package com.galrero.androidapp;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context mcontext;
    public static String PREFERENCE = "preference";

    //생성자
    public Preference(Context context) {
        mcontext = context;
        sharedPreferences = mcontext.getSharedPreferences(PREFERENCE, mcontext.MODE_PRIVATE);
        // Activity 에서 불러오는 방법은 Preference s= new Preference(ActivityName.this); 해서 호출.
    }

    //string형 데이터 저장
    public String savePref(String KEY, String VALUE) {
        editor = sharedPreferences.edit();
        editor.putString(KEY, VALUE);
        // commit() writes to disk synchronously before returning; its success flag is ignored.
        editor.commit();

        // Always returns null.
        return null;
    }

    //string형 데이터 로드
    public String getPref(String KEY) {
        // A missing key returns "", so an unset key looks the same as a stored empty string.
        return sharedPreferences.getString(KEY, "");
    }

    //저장할때는 pref.savePref("key", "set data 입력"); SharedPreferences설명에서 파일명을 "preference"로 생성시켰기에 "preference"파일에 저장된다.
    //데이터 불러올때는 pref.getPref("key") ; 을하면 저장된 값이 반환된다.


    //long형 데이터 저장
    public String saveintPref(String KEY, Long VALUE) {
        editor = sharedPreferences.edit();
        // Unboxing means a null VALUE throws a NullPointerException before anything is written.
        editor.putLong(KEY, VALUE);
        editor.commit();

        return null;
    }

    //long형 데이터 로드
    public long getintPref(String KEY) {
        // A missing key reads as 0, the same as a stored zero.
        return sharedPreferences.getLong(KEY, 0);
    }

    //boolean형 데이터 저장
    public String saveboolPref(String KEY, boolean VALUE) {
        editor = sharedPreferences.edit();
        editor.putBoolean(KEY, VALUE);
        editor.commit();

        return null;
    }

    //boolean형 데이터 로드
    public boolean getboolPref(String KEY) {
        return sharedPreferences.getBoolean(KEY, false);
    }
}
