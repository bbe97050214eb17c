// Stand-in for Kotlin's Function1 as the app's obfuscated AndroidX code uses it: one argument, one result.
package lambdas;

public interface UnaryFunction {
    Object invoke(Object argument);
}
