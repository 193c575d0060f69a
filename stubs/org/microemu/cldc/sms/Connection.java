package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS service, the connection MicroEmulator loads for sms:// (it comes
 * before the one in microemu-jsr-120 on the class path): it sends nothing over a network, it
 * prints the number and the text of each message it is handed.
 */
public class Connection implements MessageConnection, ClosedConnection {
    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        address = name;
        return this;
    }

    public Message newMessage(String type) {
        return newMessage(type, address);
    }

    public Message newMessage(String type, String address) {
        Text message = new Text();
        message.setAddress(address);
        return message;
    }

    public void send(Message message) throws IOException {
        System.out.println("SMS to " + message.getAddress().substring("sms://".length()) + ": "
                + ((TextMessage) message).getPayloadText());
    }

    public void close() {
    }

    public int numberOfSegments(Message message) {
        // Always 1 in this stub; under JSR 120 the count grows with the text's length.
        return 1;
    }

    public Message receive() throws IOException {
        throw new IOException("this stand-in receives no messages");
    }

    public void setMessageListener(MessageListener listener) throws IOException {
        throw new IOException("this stand-in receives no messages");
    }

    private static class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return null;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
