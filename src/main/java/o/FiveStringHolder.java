/*
 * Plain mutable holder for five strings set one at a time through setters, each storing the
 * reference as given with no checks; only beta and epsilon have getters.
 */
package o;

public class FiveStringHolder
{
    private String alpha;
    private String beta;
    private String gamma;

    private String delta;

    private String epsilon;

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public String getBeta() {
        return beta;
    }

    public void setBeta(String beta) {
        this.beta = beta;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public String getEpsilon() {
        return epsilon;
    }

    public void setEpsilon(String epsilon) {
        this.epsilon = epsilon;
    }

    public void setGamma(String gamma) {
        this.gamma = gamma;
    }
}
