/*
 * Holds the coin balance, which never goes below zero through Set or Add; each update is
 * synchronized, saves the balance under "money-value" and notifies subscribers.
 */
package com.synoza.gold_slots.data;

import com.synoza.gold_slots.Cuc;
import com.synoza.items.Publisher;

public class Money {
    private long value = 0;
    private Publisher pub = new Publisher();

    public void Subscribe(Publisher.Notification _notif) {
        pub.Subscribe(_notif);
    }

    private void Save() {
        Cuc.Prefs().PutLong("money-value", value);
    }

    synchronized public void Set(long _value) {
        this.value = _value;
        if (this.value < 0)
            this.value = 0;

        Save();
        pub.Notify();
    }

    synchronized public void Add(long _value) {
        this.value += _value;
        if (this.value < 0) this.value = 0;
        Save();
        pub.Notify();
    }

    public long Get() {
        return this.value;
    }

    /**
     * True when the balance covers the amount: for a balance of 100, Check(100) is true and
     * Check(101) is false.
     */
    public boolean Check(int _value) {
        return this.value >= _value;
    }
}
