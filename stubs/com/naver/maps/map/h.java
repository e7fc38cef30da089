package com.naver.maps.map;

import unnamed.InputHandler;

/** Stand-in for the Naver Maps SDK's pending trackball long press (the SDK is not served here); a is set when it is cancelled. */
public final class h implements Runnable {
    public final InputHandler inputHandler;
    public boolean a;

    public h(InputHandler inputHandler) {
        this.inputHandler = inputHandler;
    }

    @Override
    public void run() {
    }
}
