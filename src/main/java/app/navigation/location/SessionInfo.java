/*
 * Holds a token and secret in one lazily created instance; the synchronized getInstance makes
 * concurrent first calls share a single object.
 */
package app.navigation.location;

public class SessionInfo {

	private String token;
	private String secret;
	private static SessionInfo instance;

	private SessionInfo() {
	}

	public static synchronized SessionInfo getInstance() {
		if (instance == null) {
			instance = new SessionInfo();
		}
		return instance;
	}

	public String getToken() {
		return token;
	}

	public String getSecret() {
		return secret;
	}
}
