/*
 * Static helpers that assign AddMemberModel's gson and application fields on an instance that
 * already exists; each call sets one field, and the two calls need no order.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddMemberModel_MembersInjector {
  /**
   * Writes the package-private field directly with no null check, so null is stored as given.
   */
  public static void injectGson(AddMemberModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddMemberModel instance, Application application) {
    instance.application = application;
  }
}
