/*
 * A named permission built on BasicPermission; it holds only a name, with no actions.
 */
package o;

import java.security.BasicPermission;

public class AccessDeniedPermission extends BasicPermission {
	
	private static final long serialVersionUID = 1408944367355875472L;

	public AccessDeniedPermission(String name) {
		super(name);
	}
}
