/*
 * Stand-in for the currency rate service that Currency_Converter calls (R.string.serverurl):
 * GET /api/v7/convert?q=FROM_TO&compact=ultra&apiKey=... answers {"FROM_TO":rate}, the rate worked
 * out from the per-USD table in stubs/standin/rates_per_usd.csv. The key is ignored. StandInServer
 * registers it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class RateHandler implements HttpHandler {
    public static final String PATH = "/api/v7/convert";

    /** Units of each currency per 1 USD. */
    private final Map<String, BigDecimal> perUsd = new HashMap<>();

    public RateHandler() {
        try {
            for (String line : Files.readAllLines(new File(StandInServer.DATA, "rates_per_usd.csv").toPath(), StandardCharsets.UTF_8)) {
                String[] cells = line.split(",");
                if (cells.length == 2 && !line.startsWith("#") && !cells[0].equals("code")) {
                    perUsd.put(cells[0].trim(), new BigDecimal(cells[1].trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String pair = null;
        String query = exchange.getRequestURI().getQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("q=")) {
                pair = param.substring(2);
            }
        }
        String[] codes = pair == null ? new String[0] : pair.split("_");
        int status = 200;
        String body;
        if (codes.length != 2 || !perUsd.containsKey(codes[0]) || !perUsd.containsKey(codes[1])) {
            status = 400;
            body = "{\"status\":400,\"error\":\"unknown currency pair " + pair + "\"}";
        } else {
            // Plain decimal notation with six significant digits, never an exponent.
            BigDecimal rate = perUsd.get(codes[1]).divide(perUsd.get(codes[0]), new MathContext(6));
            body = "{\"" + pair + "\":" + rate.stripTrailingZeros().toPlainString() + "}";
        }
        StandInServer.send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }
}
