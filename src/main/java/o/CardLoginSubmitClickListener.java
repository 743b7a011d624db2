/*
 * Handles the submit click on the card login screen by building a LoginRequest and starting a
 * LoginTask, stored in pendingTask so the other buttons can cancel it. With credential login
 * allowed, a card number or both credential fields suffice; otherwise only a card number does.
 * When the needed input is blank, a message goes through a reflectively resolved write method
 * instead.
 */
package o;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

class CardLoginSubmitClickListener implements View.OnClickListener
{
  final CardLoginActivity outer;

  CardLoginSubmitClickListener(CardLoginActivity activity)
  {
    this.outer = activity;
  }

  public void onClick(View view)
  {
    try
    {
      // The request is built before any input check, so it is made even when the click ends in a
      // message.
      LoginRequest request = CardLoginActivity.buildRequest(this.outer);
      Boolean flag = false;
      if (this.outer.allowCredentialLogin)
      {
        // Input counts only after trim, so a field of spaces is empty; a card number is checked
        // before the credential pair.
        if (this.outer.cardNumberInput.getText().toString().trim().length() > 0)
        {
          this.outer.pendingTask = this.outer.new LoginTask(request).execute(new Void[0]);
          return;
        }
        if (this.outer.firstCredentialInput.getText().toString().trim().length() != 0
            && this.outer.secondCredentialInput.getText().toString().trim().length() != 0)
        {
          this.outer.pendingTask = this.outer.new LoginTask(request).execute(new Void[0]);
          return;
        }
        String message = this.outer.getString(ResourceIds.string.missing_credentials);
        // Calls the hidden helper's static write(Activity, String, boolean) via reflection.
        try
        {
          // Arguments follow write's parameter order: index 0 the activity, 1 the message, 2 the
          // boolean, false here.
          Object[] args = new Object[3];
          args[2] = flag;
          args[1] = message;
          args[0] = this.outer;
          // The resolved class must expose a public static write taking an Activity, a String and
          // a boolean, since invoke is called with a null target.
          char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617);
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          ((Class) ClassResolver.resolve(key, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 151,
              KeyEvent.keyCodeFromString("") + 24))
              .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
        }
        catch (Throwable e)
        {
          // Method.invoke wraps exceptions thrown inside write in InvocationTargetException, so
          // the cause is rethrown to surface the real failure.
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        return;
      }
      // Without credential login, only a non-blank card number starts the task; the credential
      // fields are not consulted.
      if (this.outer.cardNumberInput.getText().toString().trim().length() > 0)
      {
        this.outer.pendingTask = this.outer.new LoginTask(request).execute(new Void[0]);
        return;
      }

      String message = this.outer.getString(ResourceIds.string.missing_card_number);
      try
      {
        Object[] args = new Object[3];
        args[2] = flag;
        args[1] = message;
        args[0] = this.outer;
        ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
            KeyEvent.normalizeMetaState(0) + 151, 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow lets checked throwables from the reflective calls leave onClick, which
      // declares none.
      throw sneakyThrow(thrown);
    }
    return;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
