// Stand-in for the network library's StringListMessage.
package com.objectif8.libraries.common.network;

import java.io.Serializable;
import java.util.List;

public record StringListMessage(List<String> info) implements Serializable {
	public List<String> getInfo() {
		return info;
	}
}
