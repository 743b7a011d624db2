/*
 * Does arithmetic on integers modulo a fixed modulus, using exp and log tables built once per
 * instance so that multiplication and inversion become table lookups. DEFAULT uses modulus 929 and
 * generator 3. zero, one and buildMonomial return Polynomials bound to this instance.
 */
package app;

public final class FiniteField {

  public static final FiniteField DEFAULT = new FiniteField(929, 3);

  private final int size;
  private final int[] expTable;
  private final int[] logTable;
  private final Polynomial zero;
  private final Polynomial one;

  private FiniteField(int modulus, int generator)
  {
    this.size = modulus;
    this.expTable = new int[modulus];
    this.logTable = new int[modulus];
    int value = 1;
    int j = 0;

    int[] array;
    while (j < modulus)
    {
      array = this.expTable;
      array[j] = value;
      // Each entry is generator^j mod modulus, so for generator 3 the table starts 1, 3, 9, 27.
      value = value * generator % modulus;
      j += 1;
    }
    int k = 0;
    // logTable[0] is never written and stays 0, which is why log and inverse reject 0.
    while (k < modulus - 1)
    {
      array = this.logTable;
      array[this.expTable[k]] = k;
      k += 1;
    }
    array = new int[1];
    array[0] = 0;
    this.zero = new Polynomial(this, array);
    array = new int[1];
    array[0] = 1;
    this.one = new Polynomial(this, array);
  }

  Polynomial zero()
  {
    return this.zero;
  }

  Polynomial one()
  {
    return this.one;
  }

  Polynomial buildMonomial(int degree, int coefficient)
  {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return this.zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new Polynomial(this, coefficients);
  }

  int add(int a, int b)
  {
    // Inputs must already be below size: add(928, 2) = 930 % 929 = 1.
    return (a + b) % this.size;
  }

  int subtract(int a, int b)
  {
    // Adding size first keeps the result non-negative: subtract(1, 2) = 928 % 929 = 928.
    return (this.size + a - b) % this.size;
  }

  int exp(int a)
  {
    return this.expTable[a];
  }

  int log(int a)
  {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return this.logTable[a];
  }

  int inverse(int a)
  {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // The exponent is size - 1 - log a, so it and log a sum to size - 1.
    return this.expTable[(this.size - this.logTable[a] - 1)];
  }

  int multiply(int a, int b)
  {
    if ((a == 0) || (b == 0)) {
      return 0;
    }
    int[] exps = this.expTable;
    int[] logs = this.logTable;
    // Logs add modulo size - 1: multiply(3, 3) gives log 1 + log 1 = 2, and exp[2] = 9.
    return exps[((logs[a] + logs[b]) % (this.size - 1))];
  }

  int getSize() {
    return this.size;
  }
}
