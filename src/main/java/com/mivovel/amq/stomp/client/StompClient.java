package com.mivovel.amq.stomp.client;

import android.util.Log;

import com.mivovel.amq.stomp.client.iface.StompProtocol;
import com.mivovel.amq.stomp.exception.StompException;
import com.mivovel.amq.stomp.message.ConnectMessage;
import com.mivovel.amq.stomp.message.Message;
import com.mivovel.amq.stomp.message.MessageType;
import com.mivovel.amq.stomp.message.SubscribeMessage;
import com.mivovel.amq.stomp.message.handler.MessageHandler;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * STOMP 1.0 client over a plain TCP socket. Frames are built by StompParse; a reader thread hands
 * each received MESSAGE frame to the MessageHandler and acknowledges it, as the subscriptions ask
 * for client acknowledgement. Failures are logged, never thrown to the caller.
 */
public class StompClient implements StompProtocol {

	private static final String TAG = "stream_data";

	private final String host;
	private final int port;
	private final int timeout;

	private Socket socket;
	private InputStream input;
	private OutputStream output;
	private MessageHandler messageHandler;
	/**
	 * The reader thread reads this while connect and close on other threads write it.
	 */
	private volatile boolean connected = false;

	/**
	 * @param timeout how long, in seconds, to wait for the TCP connection to the broker.
	 */
	public StompClient(final String host, final int port, final int timeout) {
		this.host = host;
		this.port = port;
		this.timeout = timeout;
	}

	/**
	 * Opens the socket, sends CONNECT and waits for the CONNECTED frame before it returns, so the
	 * frames sent after it go to an open session. Then starts the reader thread.
	 */
	@Override
	public void connect(String login, String passcode, MessageHandler messageHandler) {
		this.messageHandler = messageHandler;
		try {
			socket = new Socket();
			// timeout is in seconds, so 5 gives a 5000 ms connect timeout. A timeout of 0 waits
			// without limit.
			socket.connect(new InetSocketAddress(host, port), timeout * 1000);
			// Buffered because readFrame reads one byte at a time.
			input = new BufferedInputStream(socket.getInputStream());
			output = socket.getOutputStream();
			write(StompParse.connect(login, passcode));
			// CONNECTED is read before the reader thread starts, so only this thread reads the
			// stream here. A closed stream, another frame type or ERROR fails the connect.
			if (!receive(readFrame())) {
				throw new StompException("no CONNECTED frame from " + host + ":" + port);
			}
			// Set before the reader starts, so the reader's first error is logged.
			connected = true;
			Thread reader = new Thread(this::read, "stomp-reader");
			// Daemon, so a read blocked on the socket does not keep the process alive.
			reader.setDaemon(true);
			reader.start();
		} catch (IOException | StompException e) {
			Log.e(TAG, "connect: " + e.getMessage());
			close();
		}
	}

	@Override
	public void send(Message message) {
		write(StompParse.send(message));
	}

	@Override
	public void subscribe(String destination) {
		write(StompParse.subscribe(destination));
	}

	@Override
	public void unsubscribe(String destination) {
		write(StompParse.unsubscribe(destination));
	}

	@Override
	public void disconnect() {
		// DISCONNECT goes out before the socket closes. The reader then fails or reaches end of
		// stream, and it logs nothing because connected is false.
		write(StompParse.disconnect());
		close();
	}

	@Override
	public void ack(String messageId, String transaction) {
		// A null transaction sends the plain ACK frame without a transaction header.
		write(transaction == null ? StompParse.ack(messageId) : StompParse.ack(messageId, transaction));
	}

	@Override
	public void begin(String transaction) {
		write(StompParse.begin(transaction));
	}

	@Override
	public void commit(String transaction) {
		write(StompParse.commit(transaction));
	}

	@Override
	public void abort(String transaction) {
		write(StompParse.abort(transaction));
	}

	/**
	 * The reader thread: hands on frames until the broker closes the connection or disconnect is
	 * called.
	 */
	private void read() {
		try {
			String frame;
			while ((frame = readFrame()) != null) {
				receive(frame);
			}
		} catch (IOException | StompException e) {
			// Errors after close are expected and are not logged.
			if (connected) {
				Log.e(TAG, "read: " + e.getMessage());
			}
		}
		close();
	}

	/**
	 * Hands one frame to the handler; true when it was the CONNECTED frame. An ERROR frame ends
	 * the connection; frames of other types are skipped.
	 */
	private boolean receive(String frame) throws StompException {
		if (frame == null) {
			return false;
		}
		// Headers end at the first blank line, and a frame without one has no body. For example,
		// "MESSAGE\nmessage-id:7\n\nhi" gives command MESSAGE, message-id 7 and body "hi".
		int end = frame.indexOf("\n\n");
		String[] lines = (end < 0 ? frame : frame.substring(0, end)).split("\n");
		String body = end < 0 ? "" : frame.substring(end + 2);
		Map<String, String> headers = new HashMap<>();
		for (int i = 1; i < lines.length; i++) {
			int colon = lines[i].indexOf(':');
			// Splits at the first colon, so values may contain colons. Lines with no colon, or
			// starting with one, are skipped. A repeated header keeps its last value.
			if (colon > 0) {
				headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
			}
		}
		String command = lines[0].trim();
		if (command.equals("ERROR")) {
			throw new StompException(headers.get("message") + " " + body);
		}
		if (command.equals(MessageType.CONNECTED.name())) {
			messageHandler.onConnected(new ConnectMessage(headers, MessageType.CONNECTED));
			return true;
		}
		if (command.equals(MessageType.MESSAGE.name())) {
			SubscribeMessage message = new SubscribeMessage(headers, body);
			messageHandler.onMessage(message);
			// The ACK is sent only after the handler has returned.
			ack(message.getMessageId(), null);
		}
		return false;
	}

	/**
	 * Reads up to the NUL that ends a frame, over as many reads as it takes, and skips the
	 * newlines a broker may send between frames. Null when the connection is closed.
	 */
	private String readFrame() throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		int b;
		// read returns 0 for the NUL that ends a frame and -1 at end of stream.
		while ((b = input.read()) != 0) {
			if (b < 0) {
				return null;
			}
			// CR and LF are dropped only before the first kept byte. Newlines inside a frame stay.
			if (frame.size() > 0 || (b != '\n' && b != '\r')) {
				frame.write(b);
			}
		}
		// Decoded only once the whole frame is in, so UTF-8 characters split across reads stay
		// whole.
		return frame.toString(StandardCharsets.UTF_8.name());
	}

	private void write(String frame) {
		if (output == null) {
			Log.e(TAG, "not connected to " + host + ":" + port);
			return;
		}
		try {
			// Locked on the stream so that the reader's ACKs and frames from caller threads never
			// interleave.
			synchronized (output) {
				output.write(frame.getBytes(StandardCharsets.UTF_8));
				output.flush();
			}
		} catch (IOException e) {
			Log.e(TAG, "write: " + e.getMessage());
		}
	}

	private void close() {
		// Cleared first, so the reader, woken by the closing socket, exits without logging.
		connected = false;
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			Log.e(TAG, "close: " + e.getMessage());
		}
	}
}
