// Stand-in for the shop's server, which can't be had here: an in-memory JSON API on 127.0.0.1.
package com.melranor.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import javax.imageio.ImageIO;

public class ShopServer {
  record Region(int id, String name, double lat, double lon) {}
  record Option(String id, String title) {}
  record Field(String name, String title, String type, boolean required) {}
  record Delivery(String id, String title, int cost, List<Field> fields) {}

  record User(String name, String email, String phone, String password, AtomicInteger bonuses, List<?> cards,
        List<Object> orders) {}

  record Product(int id, String title, int price, int oldPrice, int parent, int... related) {
    Map<String, ?> json() {
      return Map.of("id", id, "title", title, "price", price, "oldPrice", oldPrice, "image",
          "http://" + host + "/img/" + id + ".png", "modifications",
          ALL.values().stream().filter(x -> x.parent == id).map(Product::json).toList());
    }
  }

  static List<Region> REGIONS = List.of(new Region(1, "Moscow", 55.75, 37.62),
      new Region(2, "Saint Petersburg", 59.94, 30.31), new Region(3, "Kazan", 55.79, 49.12));
  static List<Option> PAYMENTS = List.of(new Option("cash", "Cash on delivery"), new Option("card", "Card online"));
  static List<Field> FIELDS = List.of(new Field("name", "Name", "text", true),
      new Field("phone", "Phone", "phone", true), new Field("comment", "Comment", "text", false));
  static List<Delivery> DELIVERY = List.of(new Delivery("courier", "Courier", 300,
      List.of(new Field("address", "Address", "text", true))), new Delivery("pickup", "Pickup", 0, List.of()));
  static Map<Integer, Product> ALL = new TreeMap<>();
  static Map<String, User> USERS = new HashMap<>(), TOKENS = new HashMap<>();
  static Map<String, String> params;
  static String host;
  static int status, nextOrder = 1001;

  static {
    List.of(new Product(1, "Green tea", 250, 0, 0, 4, 3), new Product(2, "Black coffee", 400, 500, 0, 4),
        new Product(3, "Milk chocolate", 120, 0, 0, 1, 2), new Product(4, "Honey cookies", 180, 0, 0, 1, 2),
        new Product(5, "T-shirt", 900, 0, 0, 6), new Product(51, "T-shirt S", 900, 0, 5),
        new Product(52, "T-shirt M", 950, 0, 5), new Product(6, "Apple juice", 150, 0, 0))
        .forEach(p -> ALL.put(p.id, p));
    USERS.put("user@example.com", new User("Test User", "user@example.com", "+70000000000", "secret",
        new AtomicInteger(500), List.of(new Option("c1", "Visa **** 4242")), new ArrayList<>()));
  }

  public static synchronized void start(int port) {
    try {
      var server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      var pool = Executors.newCachedThreadPool(r -> {
        var t = new Thread(r);
        t.setDaemon(true);
        return t;
      });
      server.createContext("/", ShopServer::handle);
      server.setExecutor(pool);
      pool.submit(server::start).get(); // makes the dispatcher a daemon too
    } catch (BindException e) {
      // already running
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static void check(boolean ok, int code, String message) {
    if (!ok) {
      status = code;
      throw new IllegalArgumentException(message);
    }
  }

  static String arg(String key) {
    return params.getOrDefault(key, "");
  }

  static int num(String s) {
    return s.matches("\\d{1,9}") ? Integer.parseInt(s) : -1;
  }

  static synchronized void handle(HttpExchange ex) throws IOException {
    Object out;
    try {
      status = 400;
      params = new HashMap<>();
      String query = Objects.toString(ex.getRequestURI().getRawQuery(), "");
      for (String kv : (query + "&" + new String(ex.getRequestBody().readAllBytes())).split("&")) {
        String[] a = kv.split("=", 2);
        params.put(URLDecoder.decode(a[0], "UTF-8"), a.length > 1 ? URLDecoder.decode(a[1], "UTF-8") : "");
      }
      host = ex.getRequestHeaders().getFirst("Host");
      out = route(ex.getRequestURI().getPath().substring(1));
      status = 200;
    } catch (RuntimeException e) {
      out = Map.of("message", String.valueOf(e.getMessage()));
    }
    byte[] body = out instanceof byte[] b ? b : new Gson().toJson(out).getBytes("UTF-8");
    ex.getResponseHeaders().set("Content-Type", body == out ? "image/png" : "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, body.length);
    ex.getResponseBody().write(body);
    ex.close();
  }

  static Object route(String path) throws IOException {
    String email = arg("email"), token = arg("token");
    User u = USERS.get(email.toLowerCase()), me = TOKENS.get(token);
    check(me != null || !path.matches("profile|orders|checkout/.*"), 401, "Please sign in");
    switch (path) {
    case "regions":
      return REGIONS;
    case "products":
      String q = arg("query").toLowerCase(), by = arg("sort");
      Comparator<Product> order = by.equals("title") ? Comparator.comparing(Product::title) : Comparator
          .comparingInt(x -> by.equals("price_asc") ? x.price : by.equals("price_desc") ? -x.price : x.id);
      return Map.of("sortings", List.of(new Option("price_asc", "Cheapest first"),
          new Option("price_desc", "Most expensive first"), new Option("title", "By name")), "products",
          ALL.values().stream().filter(x -> x.parent == 0 && x.title.toLowerCase().contains(q))
          .sorted(order).map(Product::json).toList());
    case "related":
      var given = Arrays.stream(arg("ids").split(",")).map(s -> ALL.get(num(s))).filter(Objects::nonNull)
          .map(x -> ALL.getOrDefault(x.parent, x)).toList();
      return given.stream().flatMapToInt(x -> Arrays.stream(x.related)).distinct().mapToObj(ALL::get)
          .filter(x -> !given.contains(x)).map(Product::json).toList();
    case "register":
      String name = arg("name"), phone = arg("phone"), password = arg("password");
      check(!List.of(name, email, phone, password).contains(""), 400, "Fill in all fields");
      check(u == null, 409, "This e-mail is already registered");
      USERS.put(email.toLowerCase(), u = new User(name, email, phone, password, new AtomicInteger(100), List.of(),
          new ArrayList<>()));
      break;
    case "login":
      check(u != null && u.password.equals(arg("password")), 401, "Wrong e-mail or password");
      break;
    case "recover":
      check(u != null, 404, "No user with this e-mail");
      return Map.of("message", "A new password has been sent to " + email);
    case "profile":
      u = me;
      break;
    case "orders":
      return me.orders;
    case "checkout/info":
      return Map.of("cities", REGIONS, "fields", FIELDS, "deliveryMethods", DELIVERY, "paymentTypes",
          PAYMENTS, "savedCards", me.cards, "bonuses", me.bonuses,
          "agreement", "By placing the order you agree to the terms of sale.");
    case "checkout/order":
      return order(me);
    default:
      int id = path.matches("img/\\d+\\.png") ? num(path.replaceAll("\\D", "")) : -1;
      check(ALL.containsKey(id), 404, "Not found");
      int[] pixels = new int[48 * 48];
      Arrays.fill(pixels, id * 0x9e3779);
      var img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
      img.setRGB(0, 0, 48, 48, pixels, 0, 48);
      var bytes = new ByteArrayOutputStream();
      ImageIO.write(img, "png", bytes);
      return bytes.toByteArray();
    }
    TOKENS.put(token = u == me ? token : UUID.randomUUID().toString(), u);
    return Map.of("token", token, "name", u.name, "email", u.email, "phone", u.phone, "bonuses", u.bonuses);
  }

  static Object order(User u) {
    int goods = 0;
    var items = new ArrayList<>();
    for (String s : arg("items").split(",")) {
      String[] a = (s + ":x").split(":");
      var x = ALL.get(num(a[0]));
      int n = num(a[1]);
      check(x != null && n > 0, 400, "The cart is empty");
      goods += x.price * n;
      items.add(Map.of("title", x.title, "price", x.price, "count", n, "image", x.json().get("image")));
    }
    check(REGIONS.stream().anyMatch(r -> r.id == num(arg("city"))), 400, "Choose a city");
    String payment = arg("payment"), code = arg("code");
    var d = DELIVERY.stream().filter(x -> x.id.equals(arg("delivery"))).findFirst().orElse(null);
    check(d != null, 400, "Choose a delivery method");
    check(PAYMENTS.stream().anyMatch(x -> x.id.equals(payment)), 400, "Choose a payment type");
    List.of(FIELDS, d.fields).forEach(fields -> fields.forEach(f ->
        check(!f.required || !arg("f_" + f.name).isEmpty(), 400, "Fill in " + f.title)));
    check(code.isEmpty() || code.equalsIgnoreCase("SALE10"), 400, "Unknown promo code");
    int bonuses = num("0" + arg("bonuses"));
    check(bonuses >= 0 && bonuses <= u.bonuses.get(), 400, "Not enough bonuses");
    goods -= code.isEmpty() ? 0 : goods / 10;
    check(bonuses <= goods, 400, "Too many bonuses");
    u.bonuses.addAndGet(-bonuses);
    int sum = goods - bonuses + d.cost;
    var order = Map.of("number", "" + nextOrder++, "date", String.format("%tF %<tR", new Date()), "items", items,
        "sum", sum, "status", payment.equals("card") ? "Awaiting payment" : "Accepted", "delivery", d.title);
    u.orders.add(0, order);
    return order;
  }
}
