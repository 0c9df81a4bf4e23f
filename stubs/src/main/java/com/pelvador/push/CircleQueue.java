// Stand-in for the live SDK's CircleQueue (com.pelvador.push): the frame hand-off between capture and push.
package com.pelvador.push;

/** A ring of frame slots: add copies a frame in (the oldest is dropped when full), getCircleQueueItem copies the oldest out. */
public class CircleQueue {
  private final byte[][] slots;
  private int head;
  private int size;

  public CircleQueue(int capacity) {
    slots = new byte[capacity][];
  }

  public synchronized void add(byte[] frame) {
    int tail = (head + size) % slots.length;
    if (size == slots.length) {
      tail = head;
      head = (head + 1) % slots.length;
    } else {
      size++;
    }
    if (slots[tail] == null || slots[tail].length != frame.length) slots[tail] = new byte[frame.length];
    System.arraycopy(frame, 0, slots[tail], 0, frame.length);
  }

  /** Copies the oldest frame into out and removes it; false when empty. */
  public synchronized boolean getCircleQueueItem(byte[] out) {
    if (size == 0) return false;
    byte[] frame = slots[head];
    System.arraycopy(frame, 0, out, 0, Math.min(frame.length, out.length));
    head = (head + 1) % slots.length;
    size--;
    return true;
  }
}
