/*
 * The entry activity builds the engine, shows its view and then calls bb_.bbInit and bb_.bbMain.
 * It forwards touches, keys and Back to the engine's input device and delegate.
 */
package com.callara.superlightcyclesfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class SuperLightCyclesActivity extends Activity {
    BBGame game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built first so its view exists for setContentView.
        game = new BBGame(this);
        setContentView(game.view);
        bb_.bbInit();
        bb_.bbMain();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return game.input.TouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the input device doesn't claim fall through to Activity's default handling.
        return game.input.KeyEvent(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return game.input.KeyEvent(event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only reaches the game's OnBack and never
        // closes the activity on its own.
        game.BackPressed();
    }
}
