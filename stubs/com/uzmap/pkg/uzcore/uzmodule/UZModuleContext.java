package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** APICloud engine stand-in: one JavaScript call's parameters, and the results it gets back. */
public class UZModuleContext extends JSONObject {
    private final List<JSONObject> mResults = new ArrayList<>();

    public UZModuleContext(String params) throws JSONException {
        super(params);
    }

    public void success(JSONObject ret, boolean delete) {
        mResults.add(ret);
    }

    public List<JSONObject> getResults() {
        return mResults;
    }
}
