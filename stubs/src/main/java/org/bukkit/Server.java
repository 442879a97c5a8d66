/* Stand-in of a Bukkit server for running the plug-in here: loads plug-ins, ticks, reads console lines. */
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final Map<String, Player> jugadores = new LinkedHashMap<>();
    final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, PluginCommand> comandos = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final File carpeta;
    private final PrintStream salida;

    public Server(File carpeta, PrintStream salida) {
        this.carpeta = carpeta;
        this.salida = salida;
        // Each new Server replaces the static one here; Bukkit.setServer refuses a second server.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginCommand getPluginCommand(String name) {
        return comandos.get(name);
    }

    /** Loads the plug-in that the descriptor resource names, with its commands, and enables it. */
    @SuppressWarnings("unchecked")
    public void cargar(String descriptor) throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream(descriptor));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        String nombre = (String) yml.get("name");
        plugin.iniciar(this, nombre, new File(carpeta, "plugins" + File.separator + nombre), salida);
        Map<String, Map<String, String>> lista = (Map<String, Map<String, String>>) yml.getOrDefault("commands", new HashMap<>());
        for (String c : lista.keySet()) {
            String uso = lista.get(c) == null ? null : lista.get(c).get("usage");
            comandos.put(c, new PluginCommand(c, uso == null ? "/" + c : uso, plugin));
        }
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void ticks(int n) {
        for (int i = 0; i < n; i++) {
            scheduler.tick();
        }
    }

    public void ejecutar(String linea) {
        String[] p = linea.trim().split("\\s+");
        try {
            if (p[0].equals("join")) {
                Player jugador = new Player(p[1], salida);
                jugadores.put(p[1], jugador);
                PlayerJoinEvent evento = new PlayerJoinEvent(jugador);
                pluginManager.callEvent(evento);
                for (Player j : jugadores.values()) {
                    // A null join message is still sent here, printed as null; in Bukkit a null
                    // join message means none is shown.
                    j.sendMessage(evento.getJoinMessage());
                }
            } else if (p[0].equals("quit")) {
                // Quitting fires no PlayerQuitEvent here, unlike Bukkit.
                jugadores.remove(p[1]);
            } else if (p[0].equals("board")) {
                mostrarSidebar(conectado(p[1]));
            } else {
                Player jugador = conectado(p[0]);
                String nombre = p[1].substring(1);
                if (!p[1].startsWith("/") || getPluginCommand(nombre) == null) {
                    jugador.sendMessage("Comando desconocido: " + p[1]);
                } else {
                    getPluginCommand(nombre).execute(jugador, nombre, Arrays.copyOfRange(p, 2, p.length));
                }
            }
        } catch (Exception e) {
            // A failing command prints only this console line here; Bukkit also tells the sender
            // that an internal error occurred.
            salida.println("Error en '" + linea + "': " + (e.getCause() == null ? e : e.getCause()));
        }
    }

    private Player conectado(String nombre) {
        return Objects.requireNonNull(jugadores.get(nombre), nombre + " no esta conectado");
    }

    private void mostrarSidebar(Player jugador) {
        Objective o = jugador.getScoreboard() == null ? null : jugador.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (o == null) {
            salida.println(jugador.getName() + " no tiene sidebar");
            return;
        }
        salida.println(o.getDisplayName());
        List<Score> filas = new ArrayList<>(o.getScores());
        filas.sort((a, b) -> b.getScore() - a.getScore());
        for (Score s : filas) {
            salida.println(String.format("%3d %s", s.getScore(), s.getEntry()));
        }
    }

    public void detener() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    /** Loads the descriptors named (plugin.yml if none), ticks 20 times a second and reads the console. */
    public static void main(String[] args) throws Exception {
        PrintStream salida = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Server server = new Server(new File("."), salida);
        for (String descriptor : args.length == 0 ? new String[] {"plugin.yml"} : args) {
            server.cargar(descriptor);
        }
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
            synchronized (server) {
                try {
                    server.ticks(1);
                } catch (RuntimeException e) {
                    salida.println("Error en una tarea: " + e);
                }
            }
        }, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String linea; (linea = entrada.readLine()) != null && !linea.trim().equals("stop"); ) {
            synchronized (server) {
                server.ejecutar(linea);
            }
        }
        synchronized (server) {
            server.detener();
        }
        System.exit(0);
    }
}
