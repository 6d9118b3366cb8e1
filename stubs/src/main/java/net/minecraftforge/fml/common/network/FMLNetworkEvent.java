// Stand-in for Forge's FMLNetworkEvent.
package net.minecraftforge.fml.common.network;

public class FMLNetworkEvent {
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
        private final String connectionType;

        /**
         * Forge's also takes the network manager.
         */
        public ClientConnectedToServerEvent(String connectionType) {
            this.connectionType = connectionType;
        }

        public String getConnectionType() {
            return connectionType;
        }
    }
}
