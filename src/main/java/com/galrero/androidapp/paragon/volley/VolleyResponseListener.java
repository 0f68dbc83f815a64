/*
 * Callback pair receiving a Volley request's JSON reply or its VolleyError.
 */
package com.galrero.androidapp.paragon.volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface VolleyResponseListener {
    public void onResponse(JSONObject Response);
    public void onError(VolleyError error);
}
