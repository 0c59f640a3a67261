/*
 * Carries no data; Update only notifies subscribers that the games list has changed.
 */
package com.synoza.gold_slots.data;

import com.synoza.items.Publisher;

public class GamesListChanged {
    private Publisher publisher = new Publisher();

    public void Subscribe(Publisher.Notification _notif) {
        publisher.Subscribe(_notif);
    }

    public void Update() {
        publisher.Notify();
    }
}
