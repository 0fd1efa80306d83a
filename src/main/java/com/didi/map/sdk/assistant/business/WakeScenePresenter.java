/*
 * Base class for presenters that track one wake scene and follow a voice presenter's state
 * changes. enter records the scene and its id, then binds the voice presenter, which is held
 * weakly and given a listener that forwards only state changes to onVoiceStateChanged. exit marks
 * the scene exited, clears it and unregisters that listener, after which getActiveWakeScene
 * returns null. Remaining retain time comes from the host given to setHost, and action results
 * reach the subclass through onActionResult.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.RestrictTo;

import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract public class WakeScenePresenter {

    public static final String TAG = "WakeScenePresenter";

    /**
     * Held weakly so this object does not keep the voice presenter alive; read it through
     * getPresenter rather than directly.
     */
    public WeakReference<voice.VoicePresenter> presenter;
    public boolean exited;
    public WakeScene wakeScene;
    public voice.WakeSceneHost host;
    public String sceneId;
    public voice.VoicePresenter.Listener voiceListener;

    /**
     * Returns null when nothing is bound, the referent was collected, or the voice presenter
     * reports itself released, so callers must null-check the result.
     */
    public voice.VoicePresenter getPresenter() {
        if (this.presenter != null) {
            voice.VoicePresenter presenterRef = this.presenter.get();
            if (presenterRef != null) {
                if (presenterRef.isReleased()) return null;
                return presenterRef;
            }
        }
        return null;
    }

    public WakeScene getWakeScene() {
        return this.wakeScene;
    }

    public void log(String msg) {
        logging.AssistantLogger.getInstance().log(TAG, msg);
    }

    public String getSceneId() {
        return this.sceneId;
    }

    @CallSuper
    public void enter(Context context,
                      String sceneId, WakeScene wakeScene,
                      scene.SceneCallback.Listener listener,
                      voice.VoicePresenter voicePresenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        bindPresenter(voicePresenter);
    }

    /**
     * A null argument returns early and leaves any earlier binding and listener in place.
     */
    public void bindPresenter(voice.VoicePresenter voicePresenter) {
        if (voicePresenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        // Runs before the reference is replaced so the listener is removed from the previously
        // bound presenter; otherwise that presenter would keep calling back into this one.
        removeVoiceListener();
        this.presenter = new WeakReference<>(voicePresenter);
        // Only state changes are forwarded to the subclass. The anonymous listener holds a
        // reference to this presenter until the next bind or exit removes it.
        voiceListener = new voice.VoicePresenter.Listener() {
            @Override
            public void onVoiceStart(voice.VoiceItem wakeId) {
            }

            @Override
            public void onStateChanged(voice.VoiceItem wakeId, int state) {
                WakeScenePresenter.this.onVoiceStateChanged(wakeId, state);
            }

            @Override
            public void onVoiceEnd(voice.VoiceItem wakeId) {
            }

            @Override
            public void onVoiceInterrupt(voice.VoiceItem wakeId) {
            }
        };
        voicePresenter.addListener(voiceListener);
    }

    private void removeVoiceListener() {
        // If the bound presenter was already collected there is nothing to unregister, but the
        // listener field is still cleared.
        voice.VoicePresenter voicePresenter = this.presenter != null ? this.presenter.get() : null;
        if (voicePresenter != null && voiceListener != null) {
            voicePresenter.removeListener(voiceListener);
        }
        voiceListener = null;
    }

    public void setHost(voice.WakeSceneHost host) {
        this.host = host;
    }

    /**
     * Returns the current wake scene, or null once the scene has been exited.
     */
    public WakeScene getActiveWakeScene() {
        if (this.exited) return null;
        return this.wakeScene;
    }

    /**
     * Default priority is 0 unless a subclass overrides it.
     */
    public int getWakeScenePriority() {
        return 0;
    }

    /**
     * Delegates to the host's remaining time; returns -1 when no scene is set or no host was
     * given, for example after exit has cleared wakeScene.
     */
    public long getWakeSceneRetainTime() {
        if (this.wakeScene != null && this.host != null) {
            long hostRetainTime = this.host.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + hostRetainTime);
            return hostRetainTime;
        }
        return -1;
    }

    /**
     * 退出
     */
    @CallSuper
    public void exit() {
        this.exited = true;
        this.wakeScene = null;
        removeVoiceListener();
    }

    /**
     * Returns null unless a subclass supplies a type.
     */
    public String getWakeSceneType() {
        return null;
    }

    abstract public void onActionResult(ActionResult result);

    abstract public void onVoiceStateChanged(voice.VoiceItem wakeId, int state);
}
