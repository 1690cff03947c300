/*
 * Keeps Bundles in one process-wide map keyed by string, so one part of the app can store a Bundle
 * under a key and another can fetch it later; entries stay until removed or cleared.
 */
package com.dralelin.zn.Utils;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class BundleUtils {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static BundleUtils instance;
    private Map<String,Bundle> map = new HashMap<>();
    
    private BundleUtils(){
        map= new HashMap<>();
    }

    public static BundleUtils getInstance() {
        if (instance == null)
            instance = new BundleUtils();
        return instance;
    }


    public void addBundle(String key, Bundle bundle){
        map.put(key,bundle);
    }

    public Bundle getBundle(String key){
        // Returns null for a key never added or already removed.
        return  map.get(key);
    }
    
    public void removeBundle(String key){
    	map.remove(key);
    }

    public void removeAllBundle(){
        map.clear();
    }
}
