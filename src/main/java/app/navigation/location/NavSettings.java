/*
 * Holds navigation settings in one shared instance: a mode number, flag bits read one at a time, a
 * level and an enabled switch. setEnabled also forwards the switch to the NaviEngine controller,
 * and setFlags reads it, so their call order matters.
 */
package app.navigation.location;

import app.navi.client.core.engine.NaviEngine;

public class NavSettings {

	private int mode;
	private int flags;
	private int level;
	private boolean enabled;
	private int reserved = 0x00;
	private boolean pendingReset;

	public static NavSettings getInstance() {
		return SettingsHolder.instance;
	}

	public static class SettingsHolder {
		public static final NavSettings instance = new NavSettings();
	}

	private NavSettings() {
	}

	public void setFlags(int arg) {

		flags = arg;

		// Bit 0x04 is dropped while disabled, so setFlags(0x07) stores 0x03 and later enabling
		// does not restore it.
		if (!NavSettings.getInstance().isEnabled()) {
			flags = flags & ~0x04;
		}
	}

	public void setEnabled(boolean arg) {

		enabled = arg;
		NaviEngine.getInstance().getController().setEnabled(arg);
	}

	public void setPendingReset(boolean arg) {
		pendingReset = arg;
	}

	public void setMode(int arg) {
		mode = arg;
	}

	public boolean isFlag1() {
		return (flags & 0x01) == 0x01;
	}

	public void setLevel(int arg) {
		level = arg;
	}

	public boolean isFlag2() {
		return (flags & 0x02) == 0x02;
	}

	public boolean isFlag4() {
		return (flags & 0x04) == 0x04;
	}

	public int getFlags() {
		return flags;
	}

	public boolean isFlag16() {
		return (flags & 0x10) == 0x10;
	}

	public boolean isModeDefault() {
		return mode == 0x00;
	}

	public boolean isModeRunning() {
		return mode == 0x01 || mode == 0x02;
	}

	public int getLevel() {
		return level;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
