// Stand-in for the voice engine's engine listener.
package com.telvafen.vce;

public interface IEngineListener {
    void needProvision(String url);
}
