package com.cymeren.indianaritcal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymeren.indianaritcal.data.entities.RemoteConfigData;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app's settings and counters, kept in one SharedPreferences file. The defaults let every
 * screen run on a first start: English, notifications on at 09:00 AM every 24 hours, no
 * automatic wallpaper, not rated, and the remote config's defaults until a fetch stores one.
 */
@Singleton
public class SharedPreferenceManager {
  private static final String PREFERENCES = "indian_article_preferences";
  private static final String HINDI = "is_hindi";
  private static final String NOTIFICATION = "notification";
  private static final String SELECTED_TIME = "selected_time";
  private static final String INTERVAL = "interval";
  private static final String FIRST_RUN = "first_run";
  private static final String WALLPAPER = "wallpaper";
  private static final String COUNTER_RATE = "counter_rate";
  private static final String RATED = "is_rated";
  private static final String REMOTE_CONFIG_INIT = "remote_config_init";
  private static final String REMOTE_CONFIG_DATA = "remote_config_data";
  private static final String INTER_COUNTER = "inter_counter";

  private final SharedPreferences preferences;
  private final Gson gson = new Gson();

  @Inject
  public SharedPreferenceManager(@ApplicationContext Context context) {
    // The key names below are what finds values stored by earlier runs. Renaming one makes that
    // setting fall back to its default.
    preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  public boolean isHindi() {
    return preferences.getBoolean(HINDI, false);
  }

  public void setHindi(boolean hindi) {
    // apply() writes to disk in the background. Getters in this process see the new value at once.
    preferences.edit().putBoolean(HINDI, hindi).apply();
  }

  public boolean getNotification() {
    return preferences.getBoolean(NOTIFICATION, true);
  }

  public void setNotification(boolean notification) {
    preferences.edit().putBoolean(NOTIFICATION, notification).apply();
  }

  /** The first notification's time of day, as "hh:mm aa". */
  public String getSelectedTime() {
    // The default has the same "hh:mm aa" form the settings screen stores, for example "07:05 AM".
    return preferences.getString(SELECTED_TIME, "09:00 AM");
  }

  public void setSelectedTime(String time) {
    preferences.edit().putString(SELECTED_TIME, time).apply();
  }

  /** Hours between notifications: 1, 2, 3, 6, 12 or 24. */
  public int getInterval() {
    // setInterval stores any int. Keeping it to the listed hours is the caller's job.
    return preferences.getInt(INTERVAL, 24);
  }

  public void setInterval(int hours) {
    preferences.edit().putInt(INTERVAL, hours).apply();
  }

  /** Whether the notification work has been scheduled once. */
  public boolean getFirstRun() {
    return preferences.getBoolean(FIRST_RUN, false);
  }

  public void setFirstRun(boolean firstRun) {
    preferences.edit().putBoolean(FIRST_RUN, firstRun).apply();
  }

  /** Whether each notified article is also set as the wallpaper. */
  public boolean getWallpaper() {
    return preferences.getBoolean(WALLPAPER, false);
  }

  public void setWallpaper(boolean wallpaper) {
    preferences.edit().putBoolean(WALLPAPER, wallpaper).apply();
  }

  /** Launches counted towards the rate dialog. */
  public int getCounterRate() {
    return preferences.getInt(COUNTER_RATE, 0);
  }

  public void setCounterRate(int counter) {
    preferences.edit().putInt(COUNTER_RATE, counter).apply();
  }

  public boolean isRated() {
    return preferences.getBoolean(RATED, false);
  }

  public void setRated(boolean rated) {
    preferences.edit().putBoolean(RATED, rated).apply();
  }

  public boolean isRemotConfigInit() {
    return preferences.getBoolean(REMOTE_CONFIG_INIT, false);
  }

  public void setRemotConfigInit(boolean init) {
    preferences.edit().putBoolean(REMOTE_CONFIG_INIT, init).apply();
  }

  public RemoteConfigData getRemoteConfigData() {
    String json = preferences.getString(REMOTE_CONFIG_DATA, null);
    // With no stored JSON, this returns a RemoteConfigData carrying its own defaults. The JSON is
    // parsed again on every call, and malformed JSON makes Gson throw instead of falling back.
    return json == null ? new RemoteConfigData() : gson.fromJson(json, RemoteConfigData.class);
  }

  public void setRemoteConfigData(RemoteConfigData data) {
    // This replaces the whole stored object, not single fields.
    preferences.edit().putString(REMOTE_CONFIG_DATA, gson.toJson(data)).apply();
  }

  /**
   * Interstitials are paced by a counter of ad opportunities: one may be loaded and shown once
   * the counter has reached the remote config's interlimit, while inters are on.
   */
  public boolean isShowInter() {
    RemoteConfigData config = getRemoteConfigData();
    // For example, with interlimit 4, counters 0 to 3 give false and 4 gives true.
    return config.getInter() && preferences.getInt(INTER_COUNTER, 0) >= config.getInterlimit();
  }

  /** Counts one more opportunity, or starts counting again once the limit was reached. */
  public void updateInterLimit() {
    int counter = preferences.getInt(INTER_COUNTER, 0);
    // The counter runs 0, 1 up to the limit, then wraps to 0, so with limit 4: 0→1→2→3→4→0. A
    // limit of 0 or less always stores 0, and then isShowInter is true while inters are on.
    int next = counter >= getRemoteConfigData().getInterlimit() ? 0 : counter + 1;
    preferences.edit().putInt(INTER_COUNTER, next).apply();
  }
}
