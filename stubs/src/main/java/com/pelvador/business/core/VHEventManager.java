// Stand-in for the live SDK's VHEventManager (com.pelvador.business.core): the SDK-wide event bus.
package com.pelvador.business.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** Passes each event (code, message, extra, data) to the registered listeners. */
public final class VHEventManager {
  /** Told each SDK event. */
  public interface EventListener {
    void onEvent(int code, String msg, String extra, Object data);
  }

  private static final VHEventManager INSTANCE = new VHEventManager();
  private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

  private VHEventManager() {}

  public static VHEventManager share() {
    return INSTANCE;
  }

  public void register(EventListener listener) {
    if (listener != null) listeners.addIfAbsent(listener);
  }

  public void unregister(EventListener listener) {
    listeners.remove(listener);
  }

  public void notifyEvent(int code, String msg, String extra, Object data) {
    for (EventListener l : listeners) l.onEvent(code, msg, extra, data);
  }
}
