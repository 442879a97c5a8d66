/*
 * JUnit tests drive the plug-in through the stub Server. Each test builds a server over a fresh
 * temporary folder and loads a descriptor. It then types console lines and advances ticks, reading
 * back only the console text printed since the previous read, with color codes stripped. The
 * assertions pin exact chat, log and sidebar text, so wording changes in the plug-in break them.
 * Sidebars are read with the board line, which prints the title and then the rows sorted by score,
 * each number right-aligned in three columns.
 */
package io.github.PelteNor.partygames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utils.CountDown;

public class PartyGamesTest {

    /**
     * DOTALL lets .* cross lines; the pattern needs the 10 step, then the 1 step, then Hoe Hoe
     * Hoe, in that order, with anything between.
     */
    private static final String CUENTA = "(?s).*en 10 segundos!\n.*en 1 segundos!\n.*Hoe Hoe Hoe.*";
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();
    /**
     * One buffer serves every Server built in a test, so the offset in leido stays valid when
     * arrancar runs a second time.
     */
    private final ByteArrayOutputStream salida = new ByteArrayOutputStream();
    private Server server;
    /**
     * Length of the output already handed back by consola; each call returns only the text after
     * it.
     */
    private int leido;

    @Before
    public void arrancar() throws Exception {
        arrancar("plugin.yml");
    }

    /**
     * Building a Server makes it the one Bukkit returns, so a second call replaces the server
     * loaded before; the result is whatever enabling printed.
     */
    private String arrancar(String descriptor) throws Exception {
        server = new Server(carpeta.getRoot(), new PrintStream(salida, true, "UTF-8"));
        server.cargar(descriptor);
        return consola(0);
    }

    /**
     * Lines run first and the ticks follow, so scheduled tasks see the state after every line; 0
     * ticks just reads the new output.
     */
    private String consola(int ticks, String... lineas) throws Exception {
        for (String linea : lineas) {
            server.ejecutar(linea);
        }
        server.ticks(ticks);
        String todo = salida.toString("UTF-8");
        String nuevo = todo.substring(leido);
        leido = todo.length();
        // Drops each section sign with the one character after it, which is how ChatColor and the
        // join message mark colors.
        return nuevo.replaceAll("\u00a7.", "");
    }

    @Test
    public void enableKeepsAnEditedConfig() throws Exception {
        Path config = carpeta.getRoot().toPath().resolve("plugins/PartyGames/config.yml");
        assertTrue(Files.readAllLines(config).contains("bienvenida: PartyGames activado, bienvenidos!"));
        // Overwriting the file after the first enable makes the next load read an edited config
        // over the jar defaults.
        Files.write(config, "bienvenida: Hola\n".getBytes());
        assertEquals("[PartyGames] Hola\n", arrancar("plugin.yml"));
        // The file still holds only the edited line, so enabling did not write the default welcome
        // back over it.
        assertEquals("[bienvenida: Hola]", Files.readAllLines(config).toString());
    }

    @Test
    public void stopLogsDespedida() throws Exception {
        server.detener();
        assertEquals("[PartyGames] PartyGames desactivado, hasta pronto!\n", consola(0));
    }

    @Test
    public void joinShowsMessageAndSidebar() throws Exception {
        // Only Ana is online, so the join text reaches her alone and shows 1 of 8.
        assertEquals("[Ana] Ana entro a la partida (1/8)\n", consola(10, "join Ana"));
        assertTrue(consola(0, "board Ana").matches("ARCADE GAMES\n(.*\n)*  7 Jugadores: 1/8\n(.*\n)*"));
        consola(100, "join Luis");
        // Luis joining refreshes Ana's existing sidebar within 100 ticks, with no command from
        // her.
        assertTrue(consola(0, "board Ana").contains("1\n  7 Jugadores: 2/8\n  6"));
    }

    @Test
    public void pgPrintsHelpThenUsage() throws Exception {
        // The final /pg line is the usage that PluginCommand sends because the executor returned
        // false after printing the help.
        assertTrue(consola(0, "join Ana", "Ana /pg").endsWith("[Ana] Comandos para admins: /pg admin\n"
                + "[Ana] Comandos para setear arena: /pg tutorial\n[Ana] ----------------------------------\n[Ana] /pg\n"));
    }

    @Test
    public void scoreboardCancelarStopsOnlyThatPlayersRefresh() throws Exception {
        assertTrue(consola(20, "join Ana", "join Luis", "Ana /scoreboard", "Luis /scoreboard").contains("[Ana] ScoreBoard ACTIVADO"));
        // This sidebar shows the player count without the /8 limit, on row 2.
        assertTrue(consola(0, "board Ana").contains("  2 Jugadores: 2\n"));
        assertTrue(consola(20, "Ana /scoreboard cancelar", "board Ana").endsWith("\nAna no tiene sidebar\n"));
        // Any other argument prints the usage and leaves Ana without a sidebar.
        assertEquals("[Ana] /scoreboard [cancelar]\nAna no tiene sidebar\n", consola(20, "Ana /scoreboard otro", "board Ana"));
        // Luis keeps his refreshing sidebar, so cancelling stops only the caller's.
        assertTrue(consola(0, "board Luis").contains("  2 Jugadores: 2\n"));
    }

    @Test
    public void forcestartRunsCountDownOnTheirOwn() throws Exception {
        // 201 ticks give the ten-second countdown its 200 ticks plus one, so its last step has
        // run.
        assertTrue(consola(201, "join Ana", "Ana /forcestart").matches(CUENTA));
        // Luis gets a countdown of his own, from 10 through to Hoe.
        assertTrue(consola(201, "join Luis", "Ana /forcestart", "Luis /forcestart").matches("(?s).*Luis] El juego empezara en 10 .*Luis] +Hoe.*"));
        assertTrue(consola(0, "board Ana").contains("Jugadores: 2/8"));
    }

    @Test
    public void startRunsTheForcestartCountdown() throws Exception {
        assertTrue(consola(201, "join Luis", "Luis /start").matches(CUENTA));
    }

    @Test
    public void countDownWarnsThenRepeatsTen() throws Exception {
        consola(0, "join Ana");
        // The executor is called directly with Ana and the forcestart command, so a false return
        // prints no usage here.
        new CountDown().onCommand(Bukkit.getOnlinePlayers().iterator().next(), Bukkit.getServer().getPluginCommand("forcestart"), "forcestart", new String[0]);
        // Within 21 ticks it warns once and shows 10 twice, so the number shown does not drop
        // between runs.
        assertEquals("[Ana] No puedes ejucutar comandos!\n[Ana] Iniciara en:10\n[Ana] Iniciara en:10\n", consola(21));
    }

    @Test
    public void hubSidebarShowsPlayerAndOnlineCount() throws Exception {
        // Loads hub.yml into a new server over the same folder, replacing the server loaded before
        // the test.
        arrancar("hub.yml");
        String ana = consola(10, "join Ana") + consola(0, "board Ana");
        assertTrue(ana.contains("Sample-Network\n 13 Name:\n 12 Ana\n"));
        // Row 6 holds the online count, 1 while only Ana is on.
        assertTrue(ana.endsWith("  6 1 \n  5    \n  4 Server:\n  3 Hub\n  2     \n  1 IP:\n  0 eu.sample-network.example\n"));
        String luis = consola(100, "join Luis") + consola(0, "board Luis");
        assertTrue(luis.contains(" 12 Luis\n"));
        assertTrue(consola(0, "board Ana").contains("Online:\n  6 2 \n  5"));
    }
}
