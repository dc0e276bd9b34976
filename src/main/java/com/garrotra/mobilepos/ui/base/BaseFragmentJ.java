package com.garrotra.mobilepos.ui.base;

import androidx.fragment.app.Fragment;

import com.garrotra.mobilepos.data.dao.AppDatabase;
import com.garrotra.mobilepos.utils.MyPreferences;

/**
 * Plain fragment base for screens that inflate their own layout: it hands them the application,
 * its preferences and its database.
 */
public class BaseFragmentJ extends Fragment {
    public MyApp myApp = MyApp.ourInstance;
    public MyPreferences myPreferences = myApp.myPreferences;
    public AppDatabase appDatabase = myApp.appDatabase;
}
