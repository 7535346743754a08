// Compiles conf/routes into the router (the root-package Routes object) only: no reverse or ref
// routers, which the committed sources already hold.
public class GenerateRoutes {
    @SuppressWarnings("unchecked")
    public static void main(String[] a) throws Exception {
        play.router.RoutesCompiler$.MODULE$.compile(new java.io.File(a[0]), new java.io.File(a[1]), (scala.collection.Seq<String>) (Object) scala.collection.immutable.Nil$.MODULE$, false, false, false);
    }
}
