// A STAND-IN for the machine-translation service that IssueApi.translate asks; the real service is
// outside this project. It serves POST {text, source, target} with {text}, translating English ("en")
// to Spanish ("es") word by word from a small word list and leaving unknown words as they are; any
// other language pair, or a missing text, gets 400. Run it with the command in README.md.
package stubs

import com.sun.net.httpserver.{HttpExchange, HttpHandler, HttpServer}
import java.net.InetSocketAddress
import play.api.libs.json._

object TranslationService {

  val words = Map("hello" -> "hola", "world" -> "mundo", "the" -> "el", "issue" -> "incidencia", "is" -> "es",
    "open" -> "abierto", "closed" -> "cerrado", "bug" -> "error", "comment" -> "comentario", "project" -> "proyecto",
    "user" -> "usuario", "thanks" -> "gracias", "and" -> "y", "not" -> "no", "fixed" -> "arreglado")

  def translate(text: String): String = text.split(" ").map(word => words.getOrElse(word.toLowerCase, word)).mkString(" ")

  /** Serves on 127.0.0.1 at that port (0 picks a free one). */
  def start(port: Int): HttpServer = {
    val server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/", new HttpHandler {
      def handle(exchange: HttpExchange): Unit = {
        val json = scala.util.Try(Json.parse(scala.io.Source.fromInputStream(exchange.getRequestBody, "UTF-8").mkString)).getOrElse(JsNull)
        val pair = ((json \ "source").asOpt[String].getOrElse("en"), (json \ "target").asOpt[String])
        val (status, answer) = (json \ "text").asOpt[String].filter(_ => pair == ("en", Some("es")))
          .map(text => 200 -> Json.obj("text" -> translate(text))).getOrElse(400 -> Json.obj("error" -> "only en to es, with a text"))
        val bytes = Json.stringify(answer).getBytes("UTF-8")
        exchange.getResponseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.length)
        exchange.getResponseBody.write(bytes)
        exchange.close()
      }
    })
    server.start()
    server
  }

  /** The port is the first argument, else the one in translation.url of application.conf. */
  def main(args: Array[String]): Unit = {
    val port = args.headOption.map(_.toInt).getOrElse(new java.net.URL(com.typesafe.config.ConfigFactory.load().getString("translation.url")).getPort)
    start(port)
    println("translation stand-in on 127.0.0.1:" + port)
  }
}
