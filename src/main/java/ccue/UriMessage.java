/*
 * Carries a Uri and a flag as a LightCommand built with type code 6.
 */
package ccue;

import android.net.Uri;

public final class UriMessage extends LightCommand {

	public final Uri uri;
	public final boolean flag;

	public UriMessage(final Uri uri, final boolean flag) {
		super(6);
		this.uri = uri;
		this.flag = flag;
	}
}
