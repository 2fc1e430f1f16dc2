/*
 * Pairs an event-type code, fixed at construction, with an optional payload; the one-argument
 * constructor leaves getT returning null.
 */
package com.zaltetra.beautyHomemhj.tools;

// EventBus 消息：类型（EventType）和携带的数据
public class MessageEventBus<T> {

    private final int eventType;
    private T t;

    public MessageEventBus(int eventType) {
        this.eventType = eventType;
    }

    public MessageEventBus(int eventType, T t) {
        this.eventType = eventType;
        this.t = t;
    }

    public int getEventType() {
        return eventType;
    }

    public T getT() {
        return t;
    }
}
