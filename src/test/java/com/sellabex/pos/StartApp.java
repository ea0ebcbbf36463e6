/*
 * Opens LoginActivity through AppTest.open and prints the backend URL, the screen's class name and
 * every visible text in its view tree. It asserts nothing, so it passes whenever the screen can be
 * created.
 */
package com.sellabex.pos;

import android.content.Intent;

import com.sellabex.pos.mvp.ui.activity.LoginActivity;

import org.junit.Test;

/**
 * The README's start command: opens the launcher screen as a user meets it, with the backend
 * stand-in on localhost, and prints the texts the screen shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("Screen: " + login.getClass().getSimpleName());
        for (String text : texts(login.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
