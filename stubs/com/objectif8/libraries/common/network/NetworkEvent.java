// Stand-in for the network library's NetworkEvent.
package com.objectif8.libraries.common.network;

public record NetworkEvent(Type type, Message message) {
	public enum Type { CONNECTION_SUCCESSFUL, DISCONNECTION_SUCCESSFUL, NEW_MESSAGE }

	public interface Message {
		Object getDetails();
	}

	public Type getType() {
		return type;
	}

	public Message getMessage() {
		return message;
	}
}
