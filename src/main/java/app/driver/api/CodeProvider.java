/*
 * Marked @Keep, this interface lets any object report one integer code through getCode().
 */
package app.driver.api;

import annotation.Keep;

@Keep
public interface CodeProvider {

    int getCode();
}
