// Stand-in for the serial device, which can't be had here: a loopback port.
package android_serialport_api;

public class SerialPort {
    private byte[] received = new byte[0];

    public void write(byte[] data) {
        received = data;
    }

    public byte[] read() {
        byte[] data = received;
        received = new byte[0];
        return data;
    }
}
